/*
 * Shows the category menu and opens a separate screen for whichever of six category tiles is
 * tapped, while the back button closes this one. Each tile's listener maps the tapped view's id to
 * the activity class it launches.
 */
package com.nordavia.texculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class CategoriesActivity extends AppCompatActivity {

   @Override
   public void onCreate(Bundle b) {

      super.onCreate(b);
      setContentView(R.layout.activity_categories);

      // Click event for Back button
      findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View e) {
            finish();
         }
      });


      View[] cats = new View[]{
        findViewById(R.id.cat_converters),
        findViewById(R.id.cat_general),
        findViewById(R.id.cat_yarn),
        findViewById(R.id.cat_fabric),
        findViewById(R.id.cat_dyeing),
        findViewById(R.id.cat_apparel),
      };

      // Every tile gets an identical listener that picks its target from the tapped view's id, not
      // from the loop index, so a new tile needs both an entry in the array above and a branch
      // below.
      for(int i = 0; i < cats.length; i++) {
         cats[i].setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
              Class<?> cat = null;

              if (v.getId() == R.id.cat_converters) {
                 cat = catConvActivity.class;
              }
              else if (v.getId() == R.id.cat_general) {
                 cat = catGenActivity.class;
              }
              else if (v.getId() == R.id.cat_yarn) {
                 cat = catYarnActivity.class;
              }
              else if (v.getId() == R.id.cat_fabric) {
                 cat = catFabricActivity.class;
              }
              else if (v.getId() == R.id.cat_dyeing) {
                 cat = catWetActivity.class;
              }
              else if (v.getId() == R.id.cat_apparel) {
                 cat = catAppaActivity.class;
              }

              // An id with no matching branch leaves cat null, so the tap does nothing rather than
              // building an Intent with no target class.
              if (cat != null) {
                 Intent toCat = new Intent(CategoriesActivity.this, cat);
                 startActivity(toCat);
              }
           }
         });
      }

   }

}
