/*
 * Shows the static page_contact_layout with no logic of its own; SubMenuActivity's options menu
 * starts it.
 */
package com.nordavia.texculator;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain screen with the contact text.
 */
public class page_contact extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_contact_layout);
    }
}
