package app.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coom.bssu.torr.R;

import antivirus.AutoStartDialog;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import utils.NotifyUtils;
import helper.PermissionHelper;

public class PermissionActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public boolean fixed=false;
    public Queue<Integer> riskList=new LinkedBlockingQueue<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The translucent flags must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
            // the transparent bar colors below have no effect. The layout flags let content draw
            // under both bars.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_permission);

        findViewById(R.id.leftBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilt on every resume so the list and risk count reflect permissions the user changed
        // in system settings while away.
        initView();
        Log.e("FIRST","onResume"+fixed);
        // Set only after the auto-start item (index 0) was dispatched. The dialog then shows once
        // on return, and both of its callbacks continue with the next queued item.
        if(fixed){
            fixed=false;
            Log.e("FIRST","onResumesowOnce");
            AutoStartDialog dialog=new AutoStartDialog(this, new AutoStartDialog.DialogCallback() {
                @Override
                public void onCancel() {
                    fixed = false;
                    if (riskList.size() > 0) {
                        Intent intent = new Intent(PermissionActivity.this, PermissionGuideActivity.class);
                        // Unboxing poll() is only reached after the size check, since poll() on an
                        // empty queue returns null. Index 0 is the auto-start item, so sending it
                        // again re-arms the dialog for the next resume.
                        int no = riskList.poll();
                        Log.e("FIRST", riskList.toString() + fixed);
                        intent.putExtra("no", no);
                        if (no == 0) {
                            fixed = true;
                        }
                        startActivity(intent);
                    }
                }

                @Override
                public void confirm() {
                    fixed = false;
                    // Confirming records auto-start as enabled before moving on, so check1 can
                    // report it as granted on the next pass.
                    NotifyUtils.setAutoStartEnabled(PermissionActivity.this, true);
                    if (riskList.size() > 0) {
                        Intent intent = new Intent(PermissionActivity.this, PermissionGuideActivity.class);
                        int no = riskList.poll();
                        Log.e("FIRST", riskList.toString() + fixed);
                        intent.putExtra("no", no);
                        if (no == 0) {
                            fixed = true;
                        }
                        startActivity(intent);
                    } else {
                        initView();
                    }
                }
            });

            dialog.show(getSupportFragmentManager(),"privice");


        }else if(riskList.size()>0) {
            Intent intent = new Intent(PermissionActivity.this, PermissionGuideActivity.class);
            int no=riskList.poll();
            Log.e("FIRST",riskList.toString()+fixed);
            intent.putExtra("no",no);
            if(no==0){
                fixed=true;
            }
            startActivity(intent);
        }

    }

    public void initView() {
        recyclerView = findViewById(R.id.recyler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // titles, hints, icons1, icons2 and opens are parallel arrays of 8. Their order must match
        // the codes 1 to 8 in check().
        String[] titles= {"确保手机获得实时保护","及时发现并清除残留垃圾","清理无用通知，让手机更清净",
        "释放更多空间，手机卡慢不再愁","拦截骚扰通知更及时","扫描潜在风险，实时预警","科学充电，延长手机待机时间",
        "及时发现垃圾，随时随地清理"};
        String[] hints={"需开启自启动权限","需开启悬浮窗权限","需开启通知读取权限","需开启使用情况访问权限",
                "需开启电池优化权限","需开启后台弹出权限","需开启锁屏显示权限","需开启通知权限"};
        int[] icons1={com.jalriria.wifi.R.mipmap.icon_1a,com.jalriria.wifi.R.mipmap.icon_2a,com.jalriria.wifi.R.mipmap.icon_3a,
                com.jalriria.wifi.R.mipmap.icon_4a,com.jalriria.wifi.R.mipmap.icon_5a,com.jalriria.wifi.R.mipmap.icon_6a,
                com.jalriria.wifi.R.mipmap.icon_7a,com.jalriria.wifi.R.mipmap.icon_8a};
        int[] icons2={com.jalriria.wifi.R.mipmap.icon_1b,com.jalriria.wifi.R.mipmap.icon_2b,com.jalriria.wifi.R.mipmap.icon_3b,
                com.jalriria.wifi.R.mipmap.icon_4b,com.jalriria.wifi.R.mipmap.icon_5b,com.jalriria.wifi.R.mipmap.icon_6b,
                com.jalriria.wifi.R.mipmap.icon_7b,com.jalriria.wifi.R.mipmap.icon_8b};

        // Every entry is replaced by the loop below. Index i holds the result of check(i + 1),
        // e.g. index 0 holds check1 (auto-start).
        boolean[] opens={false,false,false,true,false,false,false,false};
        int riskCount=0;

        for(int i=0;i<opens.length;++i){
            opens[i]=check(i+1);
            if(!opens[i]){
                riskCount++;
            }
        }


        TextView risk_count=findViewById(R.id.risk_count);
        TextView risk_title=findViewById(R.id.risk_title);
        TextView risk_desc=findViewById(R.id.risk_desc);
        TextView risk_hint=findViewById(R.id.risk_hint);
        risk_count.setText(riskCount+"项风险");

        Button ok=findViewById(R.id.pb_ram_prompt2);
        // With no risks the button just closes the screen, and the header switches to the safe
        // state.
        if(riskCount==0){

            ImageView bg=findViewById(R.id.unsafe_header);
            bg.setImageResource(R.mipmap.bg_safe);

            ok.setText("完成");
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            risk_count.setText("重要风险已修复");
            risk_title.setText("正在保护手机");
            risk_desc.setText("开启更多保护，手机更流畅，更安全");
            risk_hint.setVisibility(View.GONE);
        }else{
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cleared first so repeated taps rebuild the queue instead of appending
                    // duplicates. It uses the opens snapshot from the last initView, not a fresh
                    // check.
                    riskList.clear();
                    for(int i=0;i<opens.length;++i){
                        if(!opens[i]){
                            riskList.add(i);
                        }
                    }
                    if(riskList.size()>0) {
                        // Only the first item goes to PermissionHintActivity. The rest are
                        // dispatched from onResume to PermissionGuideActivity.
                        Intent intent = new Intent(PermissionActivity.this, PermissionHintActivity.class);
                        int no=riskList.poll();
                        Log.e("FIRST",riskList.toString()+fixed);
                        intent.putExtra("no",no);
                        if(no==0){
                            fixed=true;
                        }
                        startActivity(intent);
                    }
                }
            });
        }


        FeatureListAdapter adapter=new FeatureListAdapter(titles,hints,icons1,icons2,opens);
        recyclerView.setAdapter(adapter);
    }

    public static boolean check1(Context context){
        // The auto-start check only applies when one of these conditions holds
        if (!PermissionHelper.hasAutoStartManager() && !PermissionHelper.hasAutoStartSetting()
                && !PermissionHelper.restrictsAutoStart()) {
            return true;
        }
        return NotifyUtils.isAutoStartEnabled(context);
    }

    /**
     * Codes are 1-based, while riskList and opens use 0-based indices. Any code outside 1 to 8
     * counts as granted.
     */
    public boolean check(int code){
        switch (code){
            case 1:return check1(this);
            case 2:return check2();
            case 3:return check3();
            case 4:return check4();
            case 5:return check5();
            case 6:return check6();
            case 7:return check7();
            case 8:return check8();
        }
        return  true;
    }

    public boolean check2(){
        // Overlay permission is only checked at runtime from API 23. Older versions count as
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(this);
        }
        return true;
    }
    public boolean check3(){
        final String flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        // A missing setting is treated as granted, not as a risk.
        if (flat != null) {
            return  flat.contains(getPackageName());
        }
        return true;
    }

    public boolean check4(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                PackageManager pm = getPackageManager();
                ApplicationInfo info = pm.getApplicationInfo(getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                // Only MODE_ALLOWED counts. MODE_DEFAULT and MODE_IGNORED are reported as risks.
                int checkOp = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,info.uid,info.packageName);
                return checkOp == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    public boolean check5(){
        PowerManager powerManager=(PowerManager)getSystemService(POWER_SERVICE);
        // Strictly greater than LOLLIPOP_MR1, so API 23 and up, where
        // isIgnoringBatteryOptimizations exists.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP_MR1){
            return powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return true;
    }

    // Queries an AppOps code that the public API does not expose; treated as granted if unsupported
    public boolean check6(){
        boolean state = true;
        AppOpsManager appOpsManager = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
        try {
            Class cls = appOpsManager.getClass();
            Class[] typeArgs = new Class[3];
            typeArgs[0] = int.class;
            typeArgs[1] = int.class;
            typeArgs[2] = String.class;

            // Looked up by reflection with an int op code; the public checkOpNoThrow overload
            // takes a String op.
            Method checkOpNoThrowMethod = cls.getMethod("checkOpNoThrow", typeArgs);
            Object[] valueArgs = new Object[3];
            valueArgs[0] = 10021;
            valueArgs[1] = android.os.Process.myUid();
            valueArgs[2] = getPackageName();
            int retCode = (int) checkOpNoThrowMethod.invoke(appOpsManager, valueArgs);
            state = retCode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            Log.e("P", "not support");
            state = true;
        }
        return state;
    }

    // Queries an AppOps code that the public API does not expose; treated as granted if unsupported
    public boolean check7(){
        boolean state = false;
        // This initial false is always overwritten, either by the result or by the catch.
        AppOpsManager appOpsManager = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
        try {
            Class cls = appOpsManager.getClass();
            Class[] typeArgs = new Class[3];
            typeArgs[0] = int.class;
            typeArgs[1] = int.class;
            typeArgs[2] = String.class;

            Method checkOpNoThrowMethod = cls.getMethod("checkOpNoThrow", typeArgs);
            Object[] valueArgs = new Object[3];
            valueArgs[0] = 10020;
            valueArgs[1] = android.os.Process.myUid();
            valueArgs[2] = getPackageName();
            int retCode = (int) checkOpNoThrowMethod.invoke(appOpsManager, valueArgs);
            state = retCode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            Log.e("P", "not support");
            state=true;
        }
        return state;
    }

    public boolean check8(){
        Context context=this;
        NotificationManagerCompat notification = NotificationManagerCompat.from(context);
        // This reflects the app-wide notification switch only, not individual channels.
        boolean isOpen = notification.areNotificationsEnabled();
        return isOpen;
    }
}
