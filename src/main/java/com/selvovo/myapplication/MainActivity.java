package com.selvovo.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main menu, opened by the splash screen. Each of btn1 to btn5 opens one of the five lesson
 * sections, and back from every section comes here.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void onClickMain(View view) {
        switch (view.getId()) {
            case R.id.btn1:
                startActivity(new Intent(this, BasicEGActivity.class));
                break;
            case R.id.btn2:
                startActivity(new Intent(this, LearnETensesActivity.class));
                break;
            case R.id.btn3:
                startActivity(new Intent(this, ImproveESpeakingActivity.class));
                break;
            case R.id.btn4:
                startActivity(new Intent(this, SpeakEFluentlyActivity.class));
                break;
            case R.id.btn5:
                startActivity(new Intent(this, ConversationActivity.class));
                break;
        }
    }
}
