package com.nordavia.texculator;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import feedback.BackButtonListener;
import feedback.FeedbackButtonListener;
import feedback.MoreItemListener;
import feedback.PrivacyItemListener;

/**
 * Feedback page. Click handling is delegated to listener classes that each receive this activity.
 */
public class FeedbackActivity extends AppCompatActivity {

	// Privacy and More items
	public LinearLayout
	privacyItem,
	moreItem;

	// Feedback item
	public Button feedbackButton;

	// Set the EditText container
	public EditText
	nameField,
	emailField,
	feedbackField;

	// Set up the feedback page
	@Override
	public void onCreate(Bundle b) {

		// Call the parent method onCreate()
		super.onCreate(b);

		// Put the layout for feedback
		setContentView(R.layout.page_feedback);

		// Accessing the Primitive object LinearLayout
		privacyItem = findViewById(R.id.item_privacy);
		// Both items must exist in page_feedback or the listener calls below fail.
		moreItem = findViewById(R.id.item_more);

		// Click event for the BACK button
		findViewById(R.id.back_btn).setOnClickListener(new BackButtonListener(this));

		// Accessing the Primitive object Button
		feedbackButton = findViewById(R.id.feedbackBtn);

		// Accessing the Primitive object EditText
		nameField = findViewById(R.id.nameField);
		// All three fields are assigned before FeedbackButtonListener is attached, so they are
		// already set whenever its click runs.
		emailField = findViewById(R.id.emailField);
		feedbackField = findViewById(R.id.feedbackField);

		// On Click event for Privacy Item
		privacyItem.setOnClickListener(new PrivacyItemListener(this));

		// On click event for MORE item
		moreItem.setOnClickListener(new MoreItemListener(this));

		// On click event for Feedback button
		feedbackButton.setOnClickListener(new FeedbackButtonListener(this));

	}

}
