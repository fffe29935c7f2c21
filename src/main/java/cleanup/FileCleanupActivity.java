package cleanup;

import android.os.Environment;
import android.text.format.Formatter;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import browser.FileSorter;
import browser.ResponseCallback;
import odod.dudu.momo.strong.filebrowser.bean.FileInfo;

/**
 * The files of one kind under external storage, one row each (name, size), in the sorter's order;
 * a clean deletes the checked ones.
 */
public abstract class FileCleanupActivity extends CheckListActivity {
    private final List<FileEntry> files = new ArrayList<>();
    private final int titleRes;
    private final String[] extensions;

    /** The kind's title and lowercase extensions; no extensions lists files of every kind. */
    protected FileCleanupActivity(int titleRes, String... extensions) {
        this.titleRes = titleRes;
        this.extensions = extensions;
    }

    @Override
    protected String defaultTitle() {
        return getString(titleRes);
    }

    /** The smallest size listed. */
    protected long minSize() {
        return 0;
    }

    protected FileSorter.SortMethod sortMethod() {
        return FileSorter.SortMethod.name;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected List<String> loadRows() {
        List<File> all = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), extensions.length == 0 ? null : new ResponseCallback(extensions), all);
        List<FileEntry> found = new ArrayList<>();
        for (File file : all) {
            if (file.length() >= minSize()) {
                found.add(new FileEntry(file));
            }
        }
        Collections.sort(found, new FileSorter().getComparator(sortMethod()));
        files.clear();
        files.addAll(found);
        List<String> labels = new ArrayList<>();
        for (FileEntry entry : found) {
            labels.add(entry.fileName + "  " + Formatter.formatFileSize(this, entry.fileSize));
        }
        return labels;
    }

    /** Adds the files under the folder that the filter takes, with those of the folders it takes. */
    public static void collect(File dir, FilenameFilter filter, List<File> found) {
        File[] children = filter == null ? dir.listFiles() : dir.listFiles(filter);
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, filter, found);
            } else {
                found.add(child);
            }
        }
    }

    @Override
    protected void clean(List<Integer> checked) {
        for (int i : checked) {
            files.get(i).file.delete();
        }
    }

    private static class FileEntry extends FileInfo {
        final File file;

        FileEntry(File file) {
            this.file = file;
            fileName = file.getName();
            fileSize = file.length();
            ModifiedDate = file.lastModified();
        }
    }
}
