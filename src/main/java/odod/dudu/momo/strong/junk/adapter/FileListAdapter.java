package odod.dudu.momo.strong.junk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import coom.bssu.torr.R;

/**
 * One row per file or folder of the given list, showing its name.
 */
public class FileListAdapter extends BaseAdapter {
    private final Context context;
    private final List<File> files;

    public FileListAdapter(Context context, List<File> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.textview, parent, false));
        row.setText(files.get(position).getName());
        return row;
    }
}
