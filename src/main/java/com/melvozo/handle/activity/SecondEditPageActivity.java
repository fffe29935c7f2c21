/*
 * Second editing stage for the picture held in FirstEditPageActivity.editedBitmap. A single
 * horizontal list, frameRecyclerView, is filled either with overlay thumbnails from the "All Over"
 * assets folder or with sixteen filtered previews. The adapters report picks back through
 * showOverlay and previewFilter. Sticker and text screens are started for a result, and each
 * successful return places the static stickerBitmap as a new StickerView on stickerContainer.
 * Saving captures saveLayout into a JPEG, opens MyCreationViewPageActivity on it, and finishes
 * both edit activities through their static activityInstance fields.
 */
package com.melvozo.handle.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvozo.handle.R;
import com.melvozo.handle.adapter.Image_Filter_Adapter;
import com.melvozo.handle.adapter.Image_Overlay_Adapter;
import com.nornerel.him.photofilterlibrary.AdStateListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.UUID;

import util.GalleryScanner;

public class SecondEditPageActivity extends AppCompatActivity
{
    private final String TAG = SecondEditPageActivity.class.getSimpleName();
    /**
     * secondaryImage shows the chosen overlay, and frameImage shows the base picture or its
     * filtered version.
     */
    ImageView saveButton, backButton, frameImage, filterButton, stickerButton, popTextButton, textButton, overlayButton,secondaryImage;


    /**
     * overlayPanel is shown for both panel modes "0" and "1", and optionPanelTwo is shown only for
     * mode "2". saveLayout is the view whose drawing cache becomes the saved file.
     */
    RelativeLayout optionPanelTwo, mainLayout, saveLayout,overlayPanel;
    RecyclerView.LayoutManager layoutManager;


    /**
     * Set in onCreate; the save handler finishes this screen through it and also uses it as the
     * Context for file paths and the gallery call.
     */
    public static Activity activityInstance;
    /**
     * The one StickerView currently in edit mode. It is null until the first sticker is added,
     * which is why every caller checks it.
     */
    StickerView selectedSticker;
    FrameLayout stickerContainer;
    /**
     * stickerBitmap is read by addSticker as the image for each new sticker. savedBitmap holds the
     * last captured drawing cache from a save.
     */
    public static Bitmap stickerBitmap, savedBitmap;
    /**
     * The two request codes only need to differ so onActivityResult can tell sticker results (120)
     * from text results (140).
     */
    int screenWidth, screenHeight, stickerRequestCode = 120, textRequestCode = 140;

    String[] overlayNames;
    /**
     * selectedTab uses "1" to "4" for overlay, filter, text and sticker. panelMode uses "0" to "2"
     * as ids for showOptionPanel.
     */
    String selectedTab,panelMode = "0";

    /**
     * Kept in the order stickers were added; onBringToFront moves an entry to the end of this
     * list.
     */
    ArrayList<View> stickerViews = new ArrayList<>();

    private RecyclerView frameRecyclerView;

    Image_Overlay_Adapter overlayAdapter;
    /**
     * baseBitmap is the full-size source for previewFilter. overlayBitmap is the last overlay
     * decoded from assets.
     */
    Bitmap baseBitmap,overlayBitmap;

    AdStateListener filterHelper;
    Image_Filter_Adapter filterAdapter;
    /**
     * Index 0 holds the unfiltered thumbnail and indexes 1 to 16 hold filters 1 to 16, matching
     * the cases in previewFilter.
     */
    ArrayList<Bitmap> filterBitmaps = new ArrayList<>();

    Intent intent;

    /**
     * Must run before setListeners and adjustLayout, since both dereference the views looked up
     * here.
     */
    private void init(){
        frameImage = (ImageView) findViewById(R.id.imgFrame);
        saveButton = (ImageView) findViewById(R.id.saveImage);
        backButton = (ImageView) findViewById(R.id.back);

        frameRecyclerView = (RecyclerView) findViewById(R.id.myFrameList);
        saveLayout = (RelativeLayout) findViewById(R.id.save);
        mainLayout = (RelativeLayout) findViewById(R.id.main);
        overlayButton = (ImageView) findViewById(R.id.overlay);
        filterButton = (ImageView) findViewById(R.id.filter);
        overlayPanel  = (RelativeLayout) findViewById(R.id.one);
        optionPanelTwo = (RelativeLayout) findViewById(R.id.two);
        textButton = (ImageView) findViewById(R.id.text);
        stickerButton = (ImageView) findViewById(R.id.sticker);
        popTextButton = (ImageView) findViewById(R.id.popText);
        secondaryImage = (ImageView) findViewById(R.id.secondImage);

        stickerContainer = (FrameLayout) findViewById(R.id.frame);

    }


    /**
     * Keeps at most one sticker in edit mode by switching off the previous one before switching on
     * the new one.
     */
    private void selectSticker(StickerView stickerView) {
        if (selectedSticker != null) {
            selectedSticker.setInEdit(false);
        }
        selectedSticker = stickerView;
        selectedSticker.setInEdit(true);
    }

    // Sizes are scaled from a 1080px-wide design
    private void adjustLayout(){
        // Each size is design pixels times screenWidth / 1080 in integer math. On a 720px-wide
        // screen, 90 becomes 60px.
        backButton.setLayoutParams(new RelativeLayout.LayoutParams(90 * screenWidth / 1080, 90 * screenWidth / 1080));
        // Both buttons share one LayoutParams object, so the CENTER_IN_PARENT rule added below
        // through either view applies to both.
        saveButton.setLayoutParams(backButton.getLayoutParams());
        ((RelativeLayout.LayoutParams) backButton.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        ((RelativeLayout.LayoutParams) saveButton.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);

        // 220 design pixels height; on a 720px screen this is 146px, because 158400 / 1080 =
        // 146.67 and the division truncates.
        optionPanelTwo.setLayoutParams(new RelativeLayout.LayoutParams(1080 * screenWidth / 1080, 220 * screenWidth / 1080));
        overlayPanel.setLayoutParams(optionPanelTwo.getLayoutParams());
        ((RelativeLayout.LayoutParams)optionPanelTwo.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        ((RelativeLayout.LayoutParams)overlayPanel.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);

        LinearLayout myOne = findViewById(R.id.myone);
        myOne.setLayoutParams(new RelativeLayout.LayoutParams(1080 * screenWidth / 1080, 180 * screenWidth / 1080));
        ((RelativeLayout.LayoutParams)myOne.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // One 180-design-pixel square (120px on a 720px screen) is shared by all four tool
        // buttons.
        overlayButton.setLayoutParams(new RelativeLayout.LayoutParams(180 * screenWidth / 1080, 180 * screenWidth / 1080));
        filterButton.setLayoutParams(overlayButton.getLayoutParams());
        textButton.setLayoutParams(overlayButton.getLayoutParams());
        stickerButton.setLayoutParams(overlayButton.getLayoutParams());
        ((RelativeLayout.LayoutParams) overlayButton.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        ((RelativeLayout.LayoutParams) filterButton.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        ((RelativeLayout.LayoutParams) textButton.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        ((RelativeLayout.LayoutParams) stickerButton.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    /**
     * Wraps the current static stickerBitmap in a new StickerView, adds it to the container and
     * list, and selects it.
     */
    private void addSticker() {
        final StickerView sticker = new StickerView(this);
        sticker.setBitmap(stickerBitmap);

        sticker.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onStickerSelected(StickerView stickerView) {
                // selectedSticker is non-null here, because selectSticker at the end of addSticker
                // has already run for any sticker that can fire this callback.
                selectedSticker.setInEdit(false);
                selectedSticker = stickerView;
                stickerView.setInEdit(true);
            }

            @Override
            public void onDelete() {
                // Removes the sticker from both the tracking list and the container, so neither
                // keeps the deleted view.
                stickerViews.remove(sticker);
                stickerContainer.removeView(sticker);
            }

            @Override
            public void onBringToFront(StickerView stickerView) {
                // If the sticker is not already last, it is removed from its position and
                // appended. For example, with three stickers and n = 0, the list order becomes 1,
                // 2, 0.
                int n = stickerViews.indexOf(stickerView);
                if (n != stickerViews.size() - 1) {
                    StickerView sticker = (StickerView) stickerViews.remove(n);
                    stickerViews.add(stickerViews.size(), sticker);
                }
            }
        });
        stickerContainer.addView(sticker, new RelativeLayout.LayoutParams(-1, -1));
        stickerViews.add(sticker);
        selectSticker(sticker);
    }
    /**
     * Posted to the main loop so it runs after the current pass; in onCreate this means after
     * frameImage has received its bitmap.
     */
    private void updateSaveLayout(){
        mainLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = ((BitmapDrawable) frameImage.getDrawable()).getBitmap();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, new ByteArrayOutputStream());
                    // Sizes saveLayout to the displayed bitmap's pixel size with a top margin of
                    // 30 * screenWidth / 1080 (20px at width 720).
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
                    layoutParams.setMargins(0, 30 * screenWidth / 1080, 0, 0);
                    saveLayout.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
    }

    private void setListeners(){

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog cannot be cancelled (set in onCreate), so it blocks input until one
                // of the dismiss calls below runs.
                progressDialog.show();
                // The capture runs 2000 ms after the tap, on the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Leaves edit mode first so the selected sticker is drawn without its
                        // editing state when the layout is captured.
                        if (selectedSticker != null) {
                            selectedSticker.setInEdit(false);
                        }

                        // Turning the cache off then on discards any earlier cached image, so
                        // buildDrawingCache renders the current state.
                        saveLayout.setDrawingCacheEnabled(false);
                        saveLayout.setDrawingCacheEnabled(true);
                        saveLayout.buildDrawingCache();
                        savedBitmap = saveLayout.getDrawingCache();

                        // A random UUID plus the current millisecond time makes a name that will
                        // not collide with earlier saves.
                        final String imageName = UUID.randomUUID().toString() + "_" + System.currentTimeMillis() + ".jpg";
                        // The folder is built from the app-specific external files directory for
                        // "<app name>/My Creation", with the same two segments appended again
                        // after it.
                        final String mainFolder = activityInstance.getExternalFilesDir(getResources().getString(R.string.app_name) + "/My Creation") + "/" + getResources().getString(R.string.app_name) + "/My Creation";
                        final String imagePath = mainFolder + File.separator + imageName;


                        File file = new File(mainFolder);
                        if (!file.exists()) {
                            file.mkdirs();
                        }

                        // try-with-resources also closes the stream, so the explicit close below
                        // is a second close on the same stream.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(imagePath)) {
                            savedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

                            fileOutputStream.flush();
                            fileOutputStream.close();

                        }
                        catch (Exception e) {
                            // On a write failure the dialog is dismissed and the method returns,
                            // so no gallery update, navigation or finishing happens.
                            e.printStackTrace();
                            progressDialog.dismiss();
                            return;
                        }

                        // update in gallery
                        GalleryScanner.addToGallery(activityInstance, imagePath);

                        Intent intent = new Intent(SecondEditPageActivity.this, MyCreationViewPageActivity.class);
                        intent.putExtra("path", imagePath);
                        startActivity(intent);
                        progressDialog.dismiss();
                        // Both edit screens are finished after the viewer starts, so Back from the
                        // viewer does not return to them. This relies on
                        // FirstEditPageActivity.activityInstance being set.
                        FirstEditPageActivity.activityInstance.finish();
                        activityInstance.finish();

                        MediaScannerConnection.scanFile(SecondEditPageActivity.this, new String[]{file.getAbsolutePath()}, new String[]{"image/*"}, null);
                    }
                },2000);

            }
        });

        // A tap on the background takes the selected sticker out of edit mode without changing the
        // selection.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedSticker != null) {
                    selectedSticker.setInEdit(false);
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        overlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the overlay adapter on every tap, replacing whatever adapter
                // frameRecyclerView had.
                setupOverlays();
                SecondEditPageActivity.this.panelMode = "0";
                showOptionPanel(SecondEditPageActivity.this.panelMode);
                SecondEditPageActivity.this.selectedTab = "1";
                updateToolButtons(SecondEditPageActivity.this.selectedTab);
            }
        });

        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filters are built from FirstEditPageActivity.editedBitmap at thumbnail size;
                // full-size filtering happens later in previewFilter.
                setupFilters(FirstEditPageActivity.editedBitmap);
                SecondEditPageActivity.this.panelMode = "1";
                showOptionPanel(SecondEditPageActivity.this.panelMode);
                SecondEditPageActivity.this.selectedTab = "2";
                updateToolButtons(SecondEditPageActivity.this.selectedTab);
            }
        });

        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result comes back in onActivityResult with textRequestCode.
                startActivityForResult(new Intent(SecondEditPageActivity.this, AddTextPageActivity.class), textRequestCode);
                SecondEditPageActivity.this.selectedTab = "3";
                updateToolButtons(SecondEditPageActivity.this.selectedTab);
            }
        });

        stickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back in onActivityResult with stickerRequestCode.
                startActivityForResult(new Intent(SecondEditPageActivity.this, GetAllStickerActivity.class), stickerRequestCode);
                SecondEditPageActivity.this.selectedTab = "4";
                updateToolButtons(SecondEditPageActivity.this.selectedTab);
            }
        });

        popTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Created in onCreate and shown or dismissed only by the save handler.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sticker and text results take the same path: each adds a StickerView from stickerBitmap,
        // then resizes saveLayout. Cancelled results add nothing.
        if (requestCode == stickerRequestCode && resultCode == RESULT_OK) {
            addSticker();
            updateSaveLayout();
        }
        else if (requestCode == textRequestCode && resultCode == RESULT_OK) {
            addSticker();
            updateSaveLayout();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The steps after setContentView keep a fixed order. Views are looked up first, then
        // wired, then sized. The save layout update is posted, and the bitmap is set before the
        // posted resize runs.
        setContentView(R.layout.nagyrhaga_activity_second_edit_page);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // screenWidth drives every size in this screen through the value / 1080 scaling.
        // screenHeight is stored but not read in this class.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Saving...");
        init();
        setListeners();
        adjustLayout();
        updateSaveLayout();
        baseBitmap = FirstEditPageActivity.editedBitmap;
        filterHelper = new AdStateListener();
        // Assigned after setListeners; the listeners only read it when clicked, so by then it is
        // set.
        activityInstance = this;
        frameImage.setImageBitmap(FirstEditPageActivity.editedBitmap);
        setupOverlays();
        showOptionPanel(panelMode);
        selectedTab = "1";
        updateToolButtons(selectedTab);
    }

    /**
     * Resets all four buttons to their unpressed images, then presses the one whose id matches.
     * Any other id leaves all four unpressed.
     */
    public void updateToolButtons(final String selectedTab){
        overlayButton.setImageResource(R.drawable.overlay_unpress);
        filterButton.setImageResource(R.drawable.filter_unpress);
        textButton.setImageResource(R.drawable.text_unpress);
        stickerButton.setImageResource(R.drawable.sticker_unpress);

        if(selectedTab.equals("1")){
            overlayButton.setImageResource(R.drawable.overlay_press);
        }else if(selectedTab.equals("2")){
            filterButton.setImageResource(R.drawable.filter_press);
        }else if(selectedTab.equals("3")){
            textButton.setImageResource(R.drawable.text_press);
        }else if(selectedTab.equals("4")){
            stickerButton.setImageResource(R.drawable.sticker_press);
        }

    }

    @SuppressLint("WrongConstant")
    public void setupFilters(Bitmap bitmap){

        // A square thumbnail of 200 * screenWidth / 1080 pixels (133px on a 720px screen); the
        // source aspect ratio is not kept.
        Bitmap resizedMainBitmap = Bitmap.createScaledBitmap(bitmap, (200 * screenWidth / 1080), (200 * screenWidth / 1080), true);
        // The list is cleared first, so repeated taps on the filter button do not keep adding
        // entries.
        filterBitmaps.clear();
        filterBitmaps.add(resizedMainBitmap);
        filterBitmaps.add(filterHelper.applyFilter1(this, resizedMainBitmap));
        filterBitmaps.add(filterHelper.applyFilter2(this, resizedMainBitmap));
        filterBitmaps.add(filterHelper.applyFilter3(this, resizedMainBitmap));
        filterBitmaps.add(filterHelper.applyFilter4(this, resizedMainBitmap));
        filterBitmaps.add(filterHelper.applyFilter5(this, resizedMainBitmap));
        filterBitmaps.add(filterHelper.applyFilter6(this, resizedMainBitmap));
        filterBitmaps.add(filterHelper.applyFilter7(this, resizedMainBitmap));
        filterBitmaps.add(filterHelper.applyFilter8(this, resizedMainBitmap));
        filterBitmaps.add(filterHelper.applyFilter9(this, resizedMainBitmap));
        filterBitmaps.add(filterHelper.applyFilter10(this, resizedMainBitmap));
        filterBitmaps.add(filterHelper.applyFilter11(this, resizedMainBitmap));
        filterBitmaps.add(filterHelper.applyFilter12(this, resizedMainBitmap));
        filterBitmaps.add(filterHelper.applyFilter13(this, resizedMainBitmap));
        filterBitmaps.add(filterHelper.applyFilter14(this, resizedMainBitmap));
        filterBitmaps.add(filterHelper.applyFilter15(this, resizedMainBitmap));
        filterBitmaps.add(filterHelper.applyFilter16(this, resizedMainBitmap));
        // A new adapter and layout manager replace the overlay list in the same RecyclerView.
        filterAdapter = new Image_Filter_Adapter(this, filterBitmaps);
        frameRecyclerView.setAdapter(filterAdapter);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        frameRecyclerView.setLayoutManager(layoutManager);

    }

    @SuppressLint("WrongConstant")
    public void showOptionPanel(final String pageId) {
        overlayPanel.setVisibility(View.GONE);
        optionPanelTwo.setVisibility(View.GONE);
        if (pageId.equals("0")) {
            overlayPanel.setVisibility(View.VISIBLE);
        } else if (pageId.equals("1")) {
            overlayPanel.setVisibility(View.VISIBLE);
        } else if (pageId.equals("2")) {
            optionPanelTwo.setVisibility(View.VISIBLE);
        }


    }

    @SuppressLint("WrongConstant")
    public void setupOverlays() {
        try {
            // Lists the asset folder "All Over"; its entry names are the overlay ids used later by
            // showOverlay.
            overlayNames = getAssets().list("All Over");
            overlayAdapter = new Image_Overlay_Adapter(this, overlayNames, Bitmap.createScaledBitmap(FirstEditPageActivity.editedBitmap, (200 * screenWidth / 1080), (200 * screenWidth / 1080), true));
            frameRecyclerView.setAdapter(overlayAdapter);
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            frameRecyclerView.setLayoutManager(layoutManager);
        } catch (Exception e) {
        }
    }

    /**
     * Position 0 clears the overlay, so overlayNames[0] is never opened. Other positions decode
     * that asset into secondaryImage.
     */
    public void showOverlay(final int position) {
        if (position == 0) {
            updateSaveLayout();
            secondaryImage.setImageDrawable(null);
        } else {
            try {
                updateSaveLayout();
                // try-with-resources closes the asset stream once decoding finishes.
                try (InputStream overlayStream = getAssets().open("All Over/" + overlayNames[position])) {
                    overlayBitmap = BitmapFactory.decodeStream(overlayStream);
                }
                secondaryImage.setImageBitmap(overlayBitmap);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Applies the chosen filter to the full-size baseBitmap on the main thread. Case 0 restores
     * editedBitmap, and positions outside 0 to 16 leave frameImage unchanged.
     */
    public void previewFilter(final int position) {
        switch (position) {
            case 0:
                frameImage.setImageBitmap(FirstEditPageActivity.editedBitmap);
                break;
            case 1:
                frameImage.setImageBitmap(filterHelper.applyFilter1(this, baseBitmap));
                break;
            case 2:
                frameImage.setImageBitmap(filterHelper.applyFilter2(this, baseBitmap));

                break;
            case 3:
                frameImage.setImageBitmap(filterHelper.applyFilter3(this, baseBitmap));

                break;
            case 4:
                frameImage.setImageBitmap(filterHelper.applyFilter4(this, baseBitmap));

                break;
            case 5:
                frameImage.setImageBitmap(filterHelper.applyFilter5(this, baseBitmap));

                break;
            case 6:
                frameImage.setImageBitmap(filterHelper.applyFilter6(this, baseBitmap));

                break;
            case 7:
                frameImage.setImageBitmap(filterHelper.applyFilter7(this, baseBitmap));

                break;
            case 8:
                frameImage.setImageBitmap(filterHelper.applyFilter8(this, baseBitmap));

                break;
            case 9:
                frameImage.setImageBitmap(filterHelper.applyFilter9(this, baseBitmap));
                break;
            case 10:
                frameImage.setImageBitmap(filterHelper.applyFilter10(this, baseBitmap));

                break;
            case 11:
                frameImage.setImageBitmap(filterHelper.applyFilter11(this, baseBitmap));

                break;
            case 12:
                frameImage.setImageBitmap(filterHelper.applyFilter12(this, baseBitmap));
                break;
            case 13:
                frameImage.setImageBitmap(filterHelper.applyFilter13(this, baseBitmap));

                break;
            case 14:
                frameImage.setImageBitmap(filterHelper.applyFilter14(this, baseBitmap));
                break;
            case 15:
                frameImage.setImageBitmap(filterHelper.applyFilter15(this, baseBitmap));

                break;
            case 16:
                frameImage.setImageBitmap(filterHelper.applyFilter16(this, baseBitmap));

                break;
        }
    }
}
