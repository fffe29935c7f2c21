package odod.dudu.momo.strong.filebrowser.bean;

/**
 * A listed file or folder, as the file sorter orders it.
 */
public class FileInfo {
    public boolean IsDir;
    public String fileName;
    public long fileSize;
    public long ModifiedDate;
}
