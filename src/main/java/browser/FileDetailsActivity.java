/*
 * Lists the contents of the directory named by the launching intent's "dir" extra, lets the user
 * walk into subdirectories and back through a row of breadcrumb labels, and opens files through a
 * MIME type chooser. onCreate closes the screen when the path is empty or does not exist;
 * otherwise initView wires the views and fills the list, then loadFileInfo stores the size and
 * modification time that the info popup shows. The files list is shared with the adapter and
 * changed in place: navigateTo refills it and appends a breadcrumb, and a breadcrumb click first
 * removes itself and every later label, so navigateTo can add it back.
 */
package browser;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.cyveto.utils.DateFormatUtil;
import coom.bssu.torr.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import odod.dudu.momo.strong.ImmersiveActivity;
import odod.dudu.momo.strong.junk.adapter.FileListAdapter;
import odod.dudu.momo.strong.utils.FileSizeUtil;
import odod.dudu.momo.strong.wechat.DialogFactory;
import odod.dudu.momo.strong.wechat.view.ListViewDialog;
import wifi.DensityUtil;

public class FileDetailsActivity extends ImmersiveActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    private ImageButton backButton;
    private ImageButton moreButton;
    private TextView titleView;
    private LinearLayout pathContainer;
    private ListView fileListView;
    private TextView fileRootView;
    private BaseAdapter fileAdapter;
    
    private String dirPath;
    private String titleName;
    /**
     * Handed to FileListAdapter by reference, so it is only cleared and refilled, never
     * reassigned; a new list would leave the adapter showing stale entries.
     */
    private List<File> files = new ArrayList<>();
    
    private PopupWindow infoPopup;
    private View popupView;
    /**
     * Filled by loadFileInfo during onCreate and read only when the popup is first built, so the
     * popup keeps the values from creation time.
     */
    private long totalSize;
    private long lastModified;
    private ListViewDialog fileTypeDialog;
    private void initView() {
        backButton = (ImageButton) findViewById(R.id.ibtn_left_back);
        titleView = (TextView) findViewById(R.id.page_title);
        // Falls back to the raw directory path when no "title_name" extra was given.
        if (!TextUtils.isEmpty(titleName)) {
            titleView.setText(titleName);
        } else {
            titleView.setText(dirPath);
        }
        moreButton = (ImageButton) findViewById(R.id.ibtn_right);

        backButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);

        pathContainer = (LinearLayout) findViewById(R.id.ll_idle);
        fileRootView = (TextView) findViewById(R.id.tv_file_root);
        fileListView = (ListView) findViewById(R.id.lv_file);
        
        fileRootView.setText(new File(dirPath).getName());
        // The tag holds the full path that the breadcrumb listener reopens; only the last name
        // segment is displayed.
        fileRootView.setTag(dirPath);
        fileRootView.setOnClickListener(createPathClickListener());
        
        fileAdapter = new FileListAdapter(FileDetailsActivity.this, files);
        fileListView.setAdapter(fileAdapter);
        fileListView.setOnItemClickListener(this);

        // listFiles returns null when the path is not a readable directory, and the list then
        // stays empty.
        File[] rootFiles = new File(dirPath).listFiles();
        if (rootFiles != null) {
            files.addAll(Arrays.asList(rootFiles));
        }
        // The adapter was attached before the list was filled, so it has to be told about the new
        // entries.
        fileAdapter.notifyDataSetChanged();
    }
    private void loadFileInfo() {
        File file = new File(dirPath);
        totalSize = FileSizeUtil.getTotalSize(file);
        lastModified = file.lastModified();
    }
    private void showFileTypeDialog(final File file) {
        // The chosen row's position picks the MIME type in openFileWithType, so the order of this
        // array must match that switch.
        String[] items = getResources().getStringArray(R.array.file_mime_type);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(FileDetailsActivity.this,
                R.layout.textview, R.id.textview, items);
        fileTypeDialog = DialogFactory.createListViewDialog(FileDetailsActivity.this, adapter,
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        openFileWithType(position, file);
                        fileTypeDialog.dismiss();
                    }
                });
        fileTypeDialog.show();
        fileTypeDialog.setTitleText(getString(R.string.please_choose_file_tyle));
        fileTypeDialog.setCanceledOnTouchOutside(true);
    }

    private void openFileWithType(int type, File file) {
        String mime = "*/*";
        switch (type) {
            case 0:
                mime = "text/plain";
                break;
            case 1:
                mime = "audio/*";
                break;
            case 2:
                mime = "video/*";
                break;
            case 3:
                mime = "image/*";
                break;
            default:
                break;
        }
        Intent intent = new Intent();
        // Sets ACTION_VIEW with the file's URI so that any installed app that handles the chosen
        // type can open it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), mime);
        startActivity(intent);
    }

    private void navigateTo(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // Clears and refills the same list so that the adapter keeps its reference.
            files.clear();
            if (children != null) {
                files.addAll(Arrays.asList(children));
            }
            fileAdapter.notifyDataSetChanged();

            // Appends a label for the directory just opened; files go to the type chooser and add
            // no label.
            addPathView(file);
        } else {
            showFileTypeDialog(file);
            
        }
    }

    private View.OnClickListener createPathClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops this breadcrumb and every one after it, then reopens its directory.
                String path = (String) v.getTag();
                // With labels a, b, c as children 0 to 2, a click on b finds index 1 and removes 3
                // - 1 = 2 views, leaving a; navigateTo then adds b again, so the row reads a, b.
                int index = pathContainer.indexOfChild(v);
                pathContainer.removeViews(index, pathContainer.getChildCount() - index);
                navigateTo(new File(path));
            }
        };
    }

    private void addPathView(File file) {
        if (file == null) return;
        TextView textView = new TextView(this);
        // Converts 5 dp to pixels so that the padding looks the same at every screen density.
        int padding = DensityUtil.dp2px(this, 5.0f);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
        textView.setText(file.getName());
        textView.setTag(file.getAbsolutePath());
        Drawable drawable = getResources().getDrawable(R.drawable.icon_path_arrow_small);
        // setCompoundDrawables uses the drawable's bounds as they are, so without these bounds the
        // arrow would take no space and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);

        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Full-height labels let the vertical centering line up the text and arrow within the row.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        textView.setOnClickListener(createPathClickListener());
        pathContainer.addView(textView, lp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ibtn_right) {
            // The popup is built on the first click and kept, so its location, size and date texts
            // are set only once.
            if (infoPopup == null) {
                popupView = getLayoutInflater().inflate(R.layout.ppw_item, null, false);
                ((TextView) popupView.findViewById(com.jalriria.wifi.R.id.tv_location)).setText(dirPath);
                ((TextView) popupView.findViewById(R.id.tv_total_size)).setText(Formatter.formatFileSize(this,
                        totalSize));
                ((TextView) popupView.findViewById(com.jalriria.wifi.R.id.tv_date)).setText(DateFormatUtil.INSTANCE.formatMillis(lastModified));

                // With focus and a background drawable set, touches outside the popup close it.
                infoPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                infoPopup.setAnimationStyle(R.style.ppwAnimation);
                infoPopup.setBackgroundDrawable(new BitmapDrawable());
                infoPopup.setOutsideTouchable(true);
            }

            // Repeated clicks on the more button open and close the same popup.
            if (infoPopup.isShowing()) {
                infoPopup.dismiss();
            } else {
                infoPopup.showAsDropDown(moreButton, 0, 0);
            }
        } else if (id == R.id.ibtn_left_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_file_details);

        Intent data = getIntent();
        titleName = data.getStringExtra("title_name");
        dirPath = data.getStringExtra("dir");


        // An empty path or a missing directory closes the screen before any views are wired.
        if (TextUtils.isEmpty(dirPath)) {
            finish();
        } else if (!new File(dirPath).exists()) {
            finish();
        } else {
            initView();
            // Runs after initView, before any click can build the popup that reads totalSize and
            // lastModified.
            loadFileInfo();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions index the same list that the adapter shows, so a tap always resolves to the
        // row's file.
        navigateTo(files.get(position));
    }
}
