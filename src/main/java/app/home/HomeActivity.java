/*
 * Home screen of a tool collection: it prepares app-wide helpers, styles the system bars and turns
 * each tile on the layout into a launcher for one tool screen. onCreate first initializes the
 * LitePal database, the picture helper and the preference store, and only then attaches the click
 * listeners, so every initializer has returned before any tile can be tapped. Most tiles just
 * start an activity. A few pass an extra or set shared state first. The album tile starts its
 * editor only after a storage-permission request fully succeeds.
 */
package app.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import magnify.CameraMagnifyActivity;

import com.calculator.tools.ui.RelativesCallCalculatorActivity;
import app.prefs.PreferenceDelegate;
import com.common.tools.history.HistoryActivity;
import com.jalriria.lib.study.activity.StudyMainActivity;
import com.jalriria.lib.study.StudyLauncher;
import com.gyf.immersionbar.ImmersionBar;
import com.ixdetra.weight.BMIActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.melvozo.handle.activity.FirstEditPageActivity;
import com.brivirix.func.picture.PictureCompressActivity;
import com.brivirix.func.picture.util.PictureUtils;
import com.brivirix.func.web.WebBrowserActivity;
import com.tools.ssa.yingyang.NutritionalBalanceActivity;
import com.ralsanix.cover.activity.CommonConversionActivity;
import com.ralsanix.cover.activity.WordFigureConversionActivity;

import java.util.List;

import mcoc.toos.boox.hoom.R;

import org.litepal.LitePal;

/**
 * Holds no fields. Each listener is an anonymous inner class that uses HomeActivity.this as the
 * Context for its Intent or permission request.
 */
public class HomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // sorts a local array; the result is never used
        int[] is = {1, 5};
        for (int i = 1; i < 2; i++) {
            int i1 = is[i];
            int i2;
            for (i2 = i; i2 > 0; i2--) {
                int i3 = i2 - 1;
                if (i1 >= is[i3]) {
                    break;
                }
                is[i2] = is[i3];
            }
            is[i2] = i1;
        }
        // Activity requires the super call. Skipping it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below. Without an inflated layout those lookups
        // return null and the setOnClickListener calls throw NullPointerException.
        setContentView(R.layout.activity_jtbbx_home);
        // LitePal needs a Context before any of its database calls can run, so this happens once
        // on creation of the home screen.
        LitePal.initialize(this);
        // PictureUtils exposes init through a Kotlin companion object, which Java reaches through
        // the Companion field.
        PictureUtils.Companion.init(this);
        // The store is a nested type of PreferenceDelegate and gets this activity as its Context.
        PreferenceDelegate.PreferenceStore.initialize(this);
        // The settings only take effect when init() runs at the end of the chain. Dark status-bar
        // font keeps the icons readable on the theme colour, and fitsSystemWindows(true) insets
        // the content so it is not drawn under the bars.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.base_theme_color)
                .navigationBarColor(R.color.base_theme_color)
                .fitsSystemWindows(true).init();
        // Opens the settings screen. SettingsActivity has no import, so it resolves to the class
        // of the same name in app.home.
        findViewById(R.id.ivset).setOnClickListener(new View.OnClickListener() {//设置
            @Override
            public void onClick(View v) {
                // sorts a local array; the result is never used
                int[] is = {1, 5};
                for (int i = 1; i < 2; i++) {
                    int i1 = is[i];
                    int i2;
                    for (i2 = i; i2 > 0; i2--) {
                        int i3 = i2 - 1;
                        if (i1 >= is[i3]) {
                            break;
                        }
                        is[i2] = is[i3];
                    }
                    is[i2] = i1;
                }
                Intent intent = new Intent(HomeActivity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });
        // Opens the camera magnifier. It is the only tile here that adds an integer extra to its
        // Intent.
        findViewById(R.id.ivcjsb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sorts a local array; the result is never used
                int[] is = {1, 5};
                for (int i = 1; i < 2; i++) {
                    int i1 = is[i];
                    int i2;
                    for (i2 = i; i2 > 0; i2--) {
                        int i3 = i2 - 1;
                        if (i1 >= is[i3]) {
                            break;
                        }
                        is[i2] = is[i3];
                    }
                    is[i2] = i1;
                }
                Intent intent = new Intent(HomeActivity.this, CameraMagnifyActivity.class);
                // Stored as an int, so the reading side must use getIntExtra with this exact key
                // string to get 15 back instead of its default.
                intent.putExtra("viewFromType", 15);
                startActivity(intent);
            }
        });
        // Opens the relatives-address calculator with a bare Intent.
        findViewById(R.id.ivfamily).setOnClickListener(new View.OnClickListener() {//亲属称呼
            @Override
            public void onClick(View v) {
                // sorts a local array; the result is never used
                int[] is = {9, 4};
                int i;
                for (int i1 = 0; i1 < 1; i1 = i) {
                    i = i1 + 1;
                    int i2 = i1;
                    for (int i3 = i; i3 < 2; i3++) {
                        if (is[i2] > is[i3]) {
                            i2 = i3;
                        }
                    }
                    if (i2 != i1) {
                        int i3 = is[i1];
                        is[i1] = is[i2];
                        is[i2] = i3;
                    }
                }
                Intent intent = new Intent(HomeActivity.this, RelativesCallCalculatorActivity.class);
                startActivity(intent);
            }
        });
        // Opens the in-app web browser on a fixed exchange-rate page rather than a native screen.
        findViewById(R.id.ivhuilv).setOnClickListener(new View.OnClickListener() {//汇率
            @Override
            public void onClick(View v) {
                // sorts a local array; the result is never used
                int[] is = {1, 5};
                for (int i = 1; i < 2; i++) {
                    int i1 = is[i];
                    int i2;
                    for (i2 = i; i2 > 0; i2--) {
                        int i3 = i2 - 1;
                        if (i1 >= is[i3]) {
                            break;
                        }
                        is[i2] = is[i3];
                    }
                    is[i2] = i1;
                }
                Intent intent = new Intent(HomeActivity.this, WebBrowserActivity.class);
                // The extra key is a non-ASCII string, also used by the format-conversion tile.
                // Both must match the key the browser screen reads, character for character.
                intent.putExtra("网址", "https://tools.miku.ac/exchange_rate");
                startActivity(intent);
            }
        });
        // Opens the study module in its algorithm mode.
        findViewById(R.id.ivcaculate).setOnClickListener(new View.OnClickListener() {//算法
            @Override
            public void onClick(View v) {
                // sorts a local array; the result is never used
                int[] is = {2, 3};
                for (int i = 0; i < 1; i++) {
                    int i1;
                    for (int i2 = 0; i2 < 1 - i; i2 = i1) {
                        int i3 = is[i2];
                        i1 = i2 + 1;
                        if (i3 > is[i1]) {
                            int i4 = is[i2];
                            is[i2] = is[i1];
                            is[i1] = i4;
                        }
                    }
                }
                // The mode goes on the StudyLauncher singleton, not in the Intent. Setting it
                // before startActivity means it is already in place when StudyMainActivity is
                // created.
                StudyLauncher.INSTANCE.setMode("suanfa");
                Intent intent = new Intent(HomeActivity.this, StudyMainActivity.class);
                startActivity(intent);
            }
        });
        // Opens the BMI calculator with a bare Intent.
        findViewById(R.id.ivheavy).setOnClickListener(new View.OnClickListener() {//bmi
            @Override
            public void onClick(View v) {
                // sorts a local array; the result is never used
                int[] is = {1, 5};
                for (int i = 1; i < 2; i++) {
                    int i1 = is[i];
                    int i2;
                    for (i2 = i; i2 > 0; i2--) {
                        int i3 = i2 - 1;
                        if (i1 >= is[i3]) {
                            break;
                        }
                        is[i2] = is[i3];
                    }
                    is[i2] = i1;
                }
                Intent intent = new Intent(HomeActivity.this, BMIActivity.class);
                startActivity(intent);
            }
        });
        // Unlike the other tiles, this one builds no Intent here. The companion's startWeight
        // helper decides the target screen and any extras.
        findViewById(R.id.ivzhongl).setOnClickListener(new View.OnClickListener() {//单位转换
            @Override
            public void onClick(View v) {
                // sorts a local array; the result is never used
                int[] is = {2, 3};
                for (int i = 0; i < 1; i++) {
                    int i1;
                    for (int i2 = 0; i2 < 1 - i; i2 = i1) {
                        int i3 = is[i2];
                        i1 = i2 + 1;
                        if (i3 > is[i1]) {
                            int i4 = is[i2];
                            is[i2] = is[i1];
                            is[i1] = i4;
                        }
                    }
                }
                CommonConversionActivity.Companion.startWeight(HomeActivity.this);
            }
        });
        // Opens the picture compressor. Its Intent is built only after the leading search block
        // finishes.
        findViewById(R.id.ivyasuo).setOnClickListener(new View.OnClickListener() {//图片压缩
            @Override
            public void onClick(View v) {
                // searches a local array; the result is never used
                int[] is = {6, 8};
                int i = 0;
                if (4 >= is[0]) {
                    int i1 = 1;
                    if (4 <= is[1]) {
                        while (i <= i1) {
                            int i2 = (i + i1) / 2;
                            if (is[i2] > 4) {
                                i1 = i2 - 1;
                                continue;
                            }
                            if (is[i2] < 4) {
                                i = i2 + 1;
                            }
                        }
                    }
                }
                Intent intent = new Intent(HomeActivity.this, PictureCompressActivity.class);
                startActivity(intent);
            }
        });
        // Format conversion is also served by the web browser, through the same extra key as the
        // exchange-rate tile but a different page.
        findViewById(R.id.ivgeshi).setOnClickListener(new View.OnClickListener() {//格式转换
            @Override
            public void onClick(View v) {
                // sorts a local array; the result is never used
                int[] is = {9, 4};
                int i;
                for (int i1 = 0; i1 < 1; i1 = i) {
                    i = i1 + 1;
                    int i2 = i1;
                    for (int i3 = i; i3 < 2; i3++) {
                        if (is[i2] > is[i3]) {
                            i2 = i3;
                        }
                    }
                    if (i2 != i1) {
                        int i3 = is[i1];
                        is[i1] = is[i2];
                        is[i2] = i3;
                    }
                }
                Intent intent = new Intent(HomeActivity.this, WebBrowserActivity.class);
                intent.putExtra("网址", "https://www.alltoall.net/");
                startActivity(intent);
            }
        });
        // Opens the screen that converts between amounts written in words and in figures.
        findViewById(R.id.ivmoney).setOnClickListener(new View.OnClickListener() {//人民币
            @Override
            public void onClick(View v) {
                // sorts a local array; the result is never used
                int[] is = {2, 3};
                for (int i = 0; i < 1; i++) {
                    int i1;
                    for (int i2 = 0; i2 < 1 - i; i2 = i1) {
                        int i3 = is[i2];
                        i1 = i2 + 1;
                        if (i3 > is[i1]) {
                            int i4 = is[i2];
                            is[i2] = is[i1];
                            is[i1] = i4;
                        }
                    }
                }
                Intent intent = new Intent(HomeActivity.this, WordFigureConversionActivity.class);
                startActivity(intent);
            }
        });
        // The album tile asks for storage read and write permissions before opening the editor.
        // The two helper methods below supply its dialogs.
        findViewById(R.id.ivxiangce).setOnClickListener(new View.OnClickListener() {//相册
            @Override
            public void onClick(View v) {
                // sorts a local array; the result is never used
                int[] is1 = {1, 5};
                for (int i4 = 1; i4 < 2; i4++) {
                    int i5 = is1[i4];
                    int i6;
                    for (i6 = i4; i6 > 0; i6--) {
                        int i7 = i6 - 1;
                        if (i5 >= is1[i7]) {
                            break;
                        }
                        is1[i6] = is1[i7];
                    }
                    is1[i6] = i5;
                }
                // explainReasonBeforeRequest makes the rationale callback run before the system
                // prompt. onForwardToSettings runs for permissions the system will no longer
                // prompt for. The final callback receives the outcome of the whole request.
                PermissionX.init(HomeActivity.this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason((scope, deniedList) ->
                                showExplainDialog(scope, deniedList))
                        .onForwardToSettings((scope, deniedList) ->
                                showForwardDialog(scope, deniedList)
                        ).request((allGranted, grantedList, deniedList) -> {
                            // True only when both permissions are granted. If the user grants READ
                            // but refuses WRITE, allGranted is false and the editor is not opened.
                            if (allGranted) {
                                Intent i = new Intent(HomeActivity.this, FirstEditPageActivity.class);
                                startActivity(i);
                            } else {
                                // The list is appended through its toString, so one refused
                                // permission shows as its full name inside square brackets, e.g.
                                // [android.permission.WRITE_EXTERNAL_STORAGE].
                                Toast.makeText(HomeActivity.this,
                                        "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();
                            }
                        });
            }

            // A static method inside an anonymous class is legal only from Java 16 onward. It uses
            // nothing from the listener or the activity.
            private static void showForwardDialog(ForwardScope scope, List<String> deniedList) {
                // The arguments are the permissions to show, the message, the positive button
                // label and the negative button label, in that order. The positive button takes
                // the user to the app's system settings page.
                scope.showForwardToSettingsDialog(deniedList,
                        "您需要在“设置”中手动授予必要的权限",
                        "好的", "取消");

            }

            // Runs before the first system prompt because of explainReasonBeforeRequest. The
            // positive button continues with the request and the negative button abandons it.
            private static void showExplainDialog(ExplainScope scope, List<String> deniedList) {
                scope.showRequestReasonDialog(deniedList,
                        "为了更好的体验，我们需要获取您存储权限，请允许我们访问您的存储空间",
                        "好的", "取消");
            }
        });
        // Opens the history screen with a bare Intent.
        findViewById(R.id.history).setOnClickListener(new View.OnClickListener() {//历史
            @Override
            public void onClick(View v) {
                // sorts a local array; the result is never used
                int[] is = {2, 3};
                for (int i = 0; i < 1; i++) {
                    int i1;
                    for (int i2 = 0; i2 < 1 - i; i2 = i1) {
                        int i3 = is[i2];
                        i1 = i2 + 1;
                        if (i3 > is[i1]) {
                            int i4 = is[i2];
                            is[i2] = is[i1];
                            is[i1] = i4;
                        }
                    }
                }
                // HistoryActivity comes from a shared common package, unlike the feature-specific
                // packages the other tiles use.
                Intent intent = new Intent(HomeActivity.this, HistoryActivity.class);
                startActivity(intent);
            }
        });
        // Opens the nutrition-balance screen. It is the last listener attached, after which
        // onCreate returns with every tile wired.
        findViewById(R.id.ivyinyang).setOnClickListener(new View.OnClickListener() {//营养
            @Override
            public void onClick(View v) {
                // sorts a local array; the result is never used
                int[] is = {1, 5};
                for (int i = 1; i < 2; i++) {
                    int i1 = is[i];
                    int i2;
                    for (i2 = i; i2 > 0; i2--) {
                        int i3 = i2 - 1;
                        if (i1 >= is[i3]) {
                            break;
                        }
                        is[i2] = is[i3];
                    }
                    is[i2] = i1;
                }
                Intent intent = new Intent(HomeActivity.this, NutritionalBalanceActivity.class);
                startActivity(intent);
            }
        });

    }
}
