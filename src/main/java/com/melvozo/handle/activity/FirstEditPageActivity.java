/*
 * Builds a photo-frame editing screen whose steps (frame choice, gallery pick, crop and overlay)
 * all meet in onActivityResult, routed by four request codes. A pick from the photo button goes
 * through the crop screen and comes back as a fading-edge overlay that two seek bars tune. A pick
 * through selectAsset(0) goes through the crop screen and comes back as a new main image. Layout
 * sizes scale from a 1080-pixel-wide reference, and the save area is sized only after mainLayout
 * has been measured. Static fields carry the activity, chosen URI, current overlay and captured
 * result between this screen and others.
 */
package com.melvozo.handle.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.permissionx.guolindev.PermissionX;
import com.melvozo.handle.R;
import com.melvozo.handle.adapter.FadingEdgeLayout;
import com.melvozo.handle.adapter.Image_Frame_Adapter;
import com.melvozo.handle.touch.FrameTouchListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * First editing screen: shows a frame asset from the "All Bag" folder as the main image, can lay a
 * cropped picture over it with fading edges, and on save captures saveLayout into editedBitmap
 * before opening SecondEditPageActivity. The static fields are shared with other screens;
 * croppedBitmap is read here but never assigned in this class.
 */
public class FirstEditPageActivity extends AppCompatActivity {
    private final String TAG = FirstEditPageActivity.class.getSimpleName();

    /**
     * Display size in pixels, read once in onCreate; every size in setupLayouts, the save margin
     * and the fade ranges derive from screenWidth.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Set in onCreate and used as the toast context in onActivityResult, so it refers to the most
     * recently created instance.
     */
    public static Activity activityInstance;
    public static Bitmap croppedBitmap;
    public static Bitmap editedBitmap;
    /**
     * Points to the newest overlay layout. Both seek bar listeners check it for null, so moving a
     * bar before any overlay exists does nothing, and earlier overlays are no longer reached by
     * the bars.
     */
    public static View overlayView;
    /**
     * Written on both pick results before the crop screen starts; the crop intent carries no
     * extras, so the URI is kept only here.
     */
    public static Uri selectedImageUri;
    /**
     * The four values must differ, because onActivityResult tells the flows apart by these codes
     * alone.
     */
    public static int pickRequestCode = 100, blendPickRequestCode = 200, overlayRequestCode = 300, cropRequestCode = 400;

    LinearLayout oneLayout, twoLayout;
    RelativeLayout addImageLayout, mainLayout, saveLayout;

    ImageView backButton;
    TextView titleText;
    ImageView saveButton;

    ImageView mainImage;
    ImageView photoButton;
    ImageView bgButton;
    ImageView blendButton;

    RecyclerView frameList;
    Image_Frame_Adapter frameAdapter;
    RecyclerView.LayoutManager layoutManager;
    Bitmap imageBitmap;

    public static SeekBar fadeInSeekBar, fadeOutSeekBar;

    String[] assetNames;
    /**
     * "0" shows oneLayout and "1" shows twoLayout in updatePanels; it starts at "0".
     */
    String panelMode = "0";

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.
                nagyrhaga_activity_first_edit_page);
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.white)
                .fitsSystemWindows(true).init();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        activityInstance = FirstEditPageActivity.this;

        // init must run first, since setListeners, setupLayouts and the seek bar setup all
        // dereference the views it looks up.
        init();
        setListeners();

        // Both panels are hidden, then updatePanels shows oneLayout because panelMode starts at
        // "0".
        oneLayout.setVisibility(View.GONE);
        twoLayout.setVisibility(View.GONE);
        updatePanels();

        // If listing the assets throws, the exception is swallowed and frameList is left with no
        // adapter or layout manager.
        try {
            assetNames = getAssets().list("All Bag");
            frameAdapter = new Image_Frame_Adapter(this, assetNames);
            frameList.setAdapter(frameAdapter);
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            frameList.setLayoutManager(layoutManager);
        } catch (Exception e) {
        }

        setupLayouts();
        try {
            // Index 1 is the default frame, because selectAsset treats position 0 as the gallery
            // entry rather than a frame.
            try (InputStream in = getAssets().open("All Bag/" + assetNames[1])) {
                imageBitmap = BitmapFactory.decodeStream(in);
            }
            mainImage.setImageBitmap(imageBitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        blendButton.setImageResource(R.drawable.blend_unpress);
        bgButton.setImageResource(R.drawable.bg_press);
        photoButton.setImageResource(R.drawable.photo_unpress);

        fadeInSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int rate, boolean fromUser) {
                if (overlayView != null) {
                    FadingEdgeLayout overlayView2 = (FadingEdgeLayout) overlayView;
                    // Progress maps to alpha in hundredths: 50 gives 0.5, the alpha a new overlay
                    // starts with.
                    overlayView2.setAlpha((float) rate / 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // On a 1080-pixel-wide screen the range is 0 to 540 and the start is 270. That equals the
        // screenWidth / 4 fade an overlay gets when it is created.
        fadeOutSeekBar.setMax(screenWidth / 2);
        fadeOutSeekBar.setProgress(screenWidth / 4);
        fadeOutSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int rate, boolean fromUser) {
                if (overlayView != null) {
                    FadingEdgeLayout overlayView2 = (FadingEdgeLayout) overlayView;
                    // Each change fades all four edges by the same amount.
                    overlayView2.setFadeEdges(true, true, true, true);
                    overlayView2.setFadeSizes(rate, rate, rate, rate);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void init() {
        backButton = findViewById(R.id.back);
        saveButton = findViewById(R.id.saveImage);

        titleText = findViewById(R.id.title);

        photoButton = findViewById(R.id.photo);
        bgButton = findViewById(R.id.bg);
        blendButton = findViewById(R.id.blend);

        addImageLayout = findViewById(R.id.addImage);

        frameList = findViewById(R.id.myFrameList);
        mainImage = findViewById(R.id.imgFrame);

        oneLayout = findViewById(R.id.one);
        twoLayout = findViewById(R.id.two);

        saveLayout = findViewById(R.id.save);
        mainLayout = findViewById(R.id.main);

        fadeInSeekBar = findViewById(R.id.fadeinSeek);
        fadeOutSeekBar = findViewById(R.id.fadeOutSeek);
    }

    /**
     * Wires the buttons. Save and photo act only after PermissionX reports the storage permission
     * granted; otherwise a toast lists the denied permissions.
     */
    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionX.init(FirstEditPageActivity.this).permissions("android.permission.WRITE_EXTERNAL_STORAGE").explainReasonBeforeRequest().onExplainRequestReason((callback, list) -> {
                    callback.showRequestReasonDialog(list, "为了能够保存照片，我们需要获取您存储权限，请允许我们访问您的存储空间", "好的", "取消");
                }).onForwardToSettings((provider, list) -> {
                    provider.showForwardToSettingsDialog(list, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
                }).request((granted, list, deniedList) -> {
                    if (granted) {
                        // Turning the cache off and on again discards any earlier cache, so the
                        // capture shows the current frame and overlay rather than an old one.
                        saveLayout.setDrawingCacheEnabled(false);
                        saveLayout.setDrawingCacheEnabled(true);
                        saveLayout.buildDrawingCache();
                        // Captured before SecondEditPageActivity starts, so that screen can read
                        // the picture from the static field.
                        editedBitmap = saveLayout.getDrawingCache();
                        startActivity(new Intent(FirstEditPageActivity.this, SecondEditPageActivity.class));
                    } else {
                        Toast.makeText(FirstEditPageActivity.this, "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();
                    }
                });
            }
        });

        // Blend and bg only switch panels and button images, and neither asks for permission.
        blendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                panelMode = "1";
                updatePanels();
                blendButton.setImageResource(R.drawable.blend_press);
                bgButton.setImageResource(R.drawable.bg_unpress);
                photoButton.setImageResource(R.drawable.photo_unpress);
            }
        });

        bgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                panelMode = "0";
                updatePanels();
                bgButton.setImageResource(R.drawable.bg_press);
                photoButton.setImageResource(R.drawable.photo_unpress);
                blendButton.setImageResource(R.drawable.blend_unpress);
            }
        });

        photoButton.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                PermissionX.init(FirstEditPageActivity.this).permissions("android.permission.WRITE_EXTERNAL_STORAGE").explainReasonBeforeRequest().onExplainRequestReason((callback, list) -> {
                    callback.showRequestReasonDialog(list, "为了能够编辑照片，我们需要获取您存储权限，请允许我们访问您的存储空间", "好的", "取消");
                })

                        .onForwardToSettings((provider, list) -> {
                            provider.showForwardToSettingsDialog(list, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
                        })
                        .request((granted, list, deniedList) -> {
                            if (granted) {
                                // Here the panel switch waits for the permission grant, unlike on
                                // the bg and blend buttons.
                                panelMode = "0";
                                updatePanels();
                                photoButton.setImageResource(R.drawable.photo_press);
                                bgButton.setImageResource(R.drawable.bg_unpress);
                                blendButton.setImageResource(R.drawable.blend_unpress);

                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setTypeAndNormalize("Image/*");
                                // The result returns as pickRequestCode, which leads to an
                                // overlay.
                                startActivityForResult(Intent.createChooser(intent, "Select Image"), pickRequestCode);
                            } else {
                                Toast.makeText(FirstEditPageActivity.this, "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();
                            }
                        });
            }
        });

        // mainImage gets its bitmap later in onCreate. The posted work in setupSaveLayout runs
        // after onCreate returns, so it reads that bitmap.
        setupSaveLayout();
    }

    // Sizes the save area to the frame image once the main layout has been measured.
    private void setupSaveLayout() {

        // Posting defers the work until after layout, when mainLayout has the nonzero size that
        // scaleBitmap needs.
        mainLayout.post(new Runnable() {
            @Override
            public void run() {
                try {

                    // A missing drawable or one that is not a BitmapDrawable throws here. The
                    // catch then leaves the save area at its previous size.
                    Bitmap bb = ((BitmapDrawable) mainImage.getDrawable()).getBitmap();
                    bb.compress(Bitmap.CompressFormat.JPEG, 100, new ByteArrayOutputStream());
                    Bitmap bmm = scaleBitmap(bb, mainLayout);
                    RelativeLayout.LayoutParams tttt = new RelativeLayout.LayoutParams(bmm.getWidth(), bmm.getHeight());
                    // The top margin is 30 px at a width of 1080 px, scaled to the screen: 20 px
                    // on a 720-pixel-wide screen.
                    tttt.setMargins(0, screenWidth * 30 / 1080, 0, 0);
                    saveLayout.setLayoutParams(tttt);
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
    }

    /**
     * Sizes are given for a 1080-pixel-wide screen and scaled by screenWidth with integer
     * division. On 720 px, the 90 px buttons become 60 px and the 220 px panels 146 px.
     */
    private void setupLayouts() {

        RelativeLayout.LayoutParams layoutCenter = new RelativeLayout.LayoutParams(screenWidth * 90 / 1080, screenWidth * 90 / 1080);
        layoutCenter.addRule(RelativeLayout.CENTER_IN_PARENT);
        backButton.setLayoutParams(layoutCenter);
        saveButton.setLayoutParams(layoutCenter);


        RelativeLayout.LayoutParams layoutCenter180 = new RelativeLayout.LayoutParams(screenWidth * 180 / 1080, screenWidth * 180 / 1080);
        layoutCenter180.addRule(RelativeLayout.CENTER_IN_PARENT);
        photoButton.setLayoutParams(layoutCenter180);
        bgButton.setLayoutParams(layoutCenter180);
        blendButton.setLayoutParams(layoutCenter180);


        RelativeLayout.LayoutParams layoutCenter220 = new RelativeLayout.LayoutParams(screenWidth * 1080 / 1080, screenWidth * 220 / 1080);
        layoutCenter220.addRule(RelativeLayout.CENTER_IN_PARENT);
        twoLayout.setLayoutParams(layoutCenter220);
        oneLayout.setLayoutParams(layoutCenter220);

        // The bottom row is pinned to the parent's bottom, at full width and 180/1080 of the width
        // in height.
        LinearLayout row3 = findViewById(R.id.myone);
        RelativeLayout.LayoutParams layout180 = new RelativeLayout.LayoutParams(screenWidth * 1080 / 1080, screenWidth * 180 / 1080);
        layout180.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        row3.setLayoutParams(layout180);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Canceled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) return;

        if (requestCode == pickRequestCode) {
            selectedImageUri = data.getData();
            // The path is looked up only to check that the provider can resolve the URI; the path
            // itself is not passed on.
            String imagePath = selectedImageUri == null ? null : getPathFromUri(selectedImageUri);
            if (null == selectedImageUri) {
                Toast.makeText(activityInstance, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
            } else if (null != imagePath) {
                Intent intent = new Intent(FirstEditPageActivity.this, CropImagePageActivity.class);
                // The crop result returns as overlayRequestCode, so this pick ends as an overlay.
                startActivityForResult(intent, overlayRequestCode);
            } else {
                Toast.makeText(activityInstance, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == blendPickRequestCode) {
            selectedImageUri = data.getData();
            String imagePath = selectedImageUri == null ? null : getPathFromUri(selectedImageUri);
            if (null == selectedImageUri) {
                Toast.makeText(activityInstance, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
            } else if (null != imagePath) {
                Intent intent = new Intent(FirstEditPageActivity.this, CropImagePageActivity.class);
                // Here the crop result returns as cropRequestCode, so this pick replaces the main
                // image instead.
                startActivityForResult(intent, cropRequestCode);
            } else {
                Toast.makeText(activityInstance, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == overlayRequestCode) {
            // Each overlay result adds a new layout on top of any earlier ones in addImageLayout.
            FadingEdgeLayout edgeLayout = new FadingEdgeLayout(FirstEditPageActivity.this);
            addImageLayout.addView(edgeLayout);
            edgeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

            // mainLayout is already measured by now, since the screen was laid out before the pick
            // started.
            Bitmap mm = scaleBitmap(croppedBitmap, mainLayout);

            ImageView imageView = new ImageView(FirstEditPageActivity.this);
            imageView.setImageBitmap(mm);
            edgeLayout.addView(imageView);
            imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));

            edgeLayout.setFadeEdges(false, false, false, false);
            edgeLayout.setFadeSizes(0, 0, 0, 0);
            edgeLayout.setOnTouchListener(new FrameTouchListener());
            edgeLayout.setAlpha(0.5f);

            // Final state is half transparent, with all four edges fading by screenWidth / 4, the
            // fade seek bar's start value.
            edgeLayout.setFadeEdges(true, true, true, true);
            edgeLayout.setFadeSizes(screenWidth / 4, screenWidth / 4, screenWidth / 4, screenWidth / 4);

            overlayView = edgeLayout;

            // Shows twoLayout and marks blend as pressed; bgButton keeps whatever image it had.
            panelMode = "1";
            updatePanels();
            blendButton.setImageResource(R.drawable.blend_press);
            photoButton.setImageResource(R.drawable.photo_unpress);
        } else if (requestCode == cropRequestCode) {
            // The cropped picture replaces the frame image, scaled to fit mainLayout.
            Bitmap mm = scaleBitmap(croppedBitmap, mainLayout);
            mainImage.setImageBitmap(mm);
        }
    }

    /**
     * Returns the DATA column of the first row, or null when the provider returns no cursor, no
     * such column or no row.
     */
    public String getPathFromUri(Uri uri) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
        if (null == cursor) return null;
        try {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // getColumnIndex returns -1 when the provider has no such column, so both failures end
            // in null.
            if (columnIndex < 0 || !cursor.moveToFirst()) return null;
            return cursor.getString(columnIndex);
        } finally {
            // The finally block closes the cursor on every path, including the early null returns.
            cursor.close();
        }
    }

    // Scales the bitmap to fit inside the view while keeping its aspect ratio.
    public Bitmap scaleBitmap(Bitmap bmp, View view) {
        int viewW = view.getWidth();
        int viewH = view.getHeight();
        int bmpW = bmp.getWidth();
        int bmpH = bmp.getHeight();
        int w, h;
        // Landscape or square: fit the width first, then shrink to the height if the result is too
        // tall. For a 1080x900 view and a 1000x900 bitmap, h = 900 * 1080 / 1000 = 972 > 900, so w
        // = 900 * 1080 / 972 = 1000 and h = 900.
        if (bmpW >= bmpH) {
            h = (bmpH * viewW) / bmpW;
            if (h > viewH) {
                w = (viewH * viewW) / h;
                h = viewH;
            } else w = viewW;
        } else {
            // Portrait mirrors this: fit the height first, then shrink to the width if too wide. A
            // 500x1000 bitmap in a 1080x900 view gives w = 500 * 900 / 1000 = 450, which fits, so
            // h = 900.
            w = (bmpW * viewH) / bmpH;
            if (w > viewW) {
                h = (viewW * viewH) / w;
                w = viewW;
            } else h = viewH;
        }
        // An unmeasured view gives a zero dimension, which createScaledBitmap rejects with an
        // exception. Callers must therefore run after layout.
        return Bitmap.createScaledBitmap(bmp, w, h, true);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void selectAsset(int position) {
        if (position == 0) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setTypeAndNormalize("Image/*");
            startActivityForResult(Intent.createChooser(intent, "Select Image"), blendPickRequestCode);
        } else {
            try {
                // setupSaveLayout only posts its work, so the resize runs after the new image
                // below is set and is based on it, not on the old one.
                setupSaveLayout();
                try (InputStream in = getAssets().open("All Bag/" + assetNames[position])) {
                    imageBitmap = BitmapFactory.decodeStream(in);
                }
                mainImage.setImageBitmap(imageBitmap);
            } catch (Exception e) {
            }
        }
    }

    @SuppressLint("WrongConstant")
    public void updatePanels() {
        if (panelMode.equals("0")) {
            oneLayout.setVisibility(View.VISIBLE);
            twoLayout.setVisibility(View.GONE);
        } else if (panelMode.equals("1")) {
            twoLayout.setVisibility(View.VISIBLE);
            oneLayout.setVisibility(View.GONE);
        }
    }
}
