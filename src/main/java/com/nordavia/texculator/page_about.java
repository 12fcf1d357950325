/*
 * Shows the static page_about_layout and nothing else; SubMenuActivity's options menu starts it.
 */
package com.nordavia.texculator;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain screen with the about text.
 */
public class page_about extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_about_layout);
    }
}
