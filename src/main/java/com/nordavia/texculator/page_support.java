/*
 * Shows the static page_support_layout with no logic of its own; SubMenuActivity's options menu
 * starts it.
 */
package com.nordavia.texculator;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain screen with the support text.
 */
public class page_support extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_support_layout);
    }
}
