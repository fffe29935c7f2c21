package com.common.tools.history;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.common.tools.R;

/**
 * The toolbox's 历史 screen. Nothing in the app says what it lists, so it shows its title and a
 * way back.
 */
public class HistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        findViewById(R.id.leftBack).setOnClickListener(v -> finish());
    }
}
