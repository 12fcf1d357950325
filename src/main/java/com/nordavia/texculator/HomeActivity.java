/*
 * Serves as the app's main menu, where six category cards and a floating action menu lead to other
 * screens. onCreate binds every card to this activity's own onClick, which maps the tapped card's
 * id to the screen to open. The three floating buttons and the matching options-menu items each
 * open the about, support or contact screen. A back press collapses the floating menu and asks for
 * confirmation in a dialog before the activity finishes.
 */
package com.nordavia.texculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Implements View.OnClickListener itself so one onClick can serve all six cards through a switch
 * on the view id.
 */
public class HomeActivity extends AppCompatActivity
        implements View.OnClickListener {

    private FirebaseAnalytics FireAnal;
    private CardView converterCard;
    private CardView generalCard;
    private CardView yarnCard;
    private CardView fabricCard;
    private CardView dyeingCard;
    private CardView apparelCard;
    TextView WelcomeText, WelcomeSubtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; without it they return null
        // and the setOnClickListener calls would throw.
        setContentView(R.layout.homepage_layout);

        FireAnal = FirebaseAnalytics.getInstance(this);
        WelcomeText = findViewById(R.id.welcomeText);
        WelcomeSubtext = findViewById(R.id.welcomeSubtext);

        converterCard = findViewById(R.id.converterCard);
        generalCard = findViewById(R.id.generalCard);
        yarnCard = findViewById(R.id.yarnCard);
        fabricCard = findViewById(R.id.fabricCard);
        dyeingCard = findViewById(R.id.dyeingCard);
        apparelCard = findViewById(R.id.apparelCard);

        // Passing this routes every card tap to onClick below, so a card added to the layout needs
        // both a registration here and a case there.
        converterCard.setOnClickListener(this);
        generalCard.setOnClickListener(this);
        yarnCard.setOnClickListener(this);
        fabricCard.setOnClickListener(this);
        dyeingCard.setOnClickListener(this);
        apparelCard.setOnClickListener(this);

        //INIT FAM
        final FloatingActionsMenu fam = findViewById(R.id.float_nav);

        // Action buttons of FAM are initialized
        FloatingActionButton aboutButton = findViewById(R.id.float_about);
        FloatingActionButton supportButton = findViewById(R.id.float_support);
        FloatingActionButton contactButton = findViewById(R.id.float_contact);

        // ACTION BUTTONS DEFINED HERE
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this, page_about.class);
                startActivity(intent);
                // Collapsing after starting the screen leaves the menu closed when the user comes
                // back to this activity.
                fam.collapse();
            }
        });

        supportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this, page_support.class);
                startActivity(intent);
                fam.collapse();
            }
        });

        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this, page_contact.class);
                startActivity(intent);
                fam.collapse();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show; its item ids are the ones handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.navigation_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id opens its screen and returns true to mark the selection consumed; any
        // other id falls through to the superclass, whose result is returned.
        int id = item.getItemId();
        Intent nav_intent;
        if (id == R.id.nav_about) {
            nav_intent = new Intent(this, page_about.class);
            startActivity(nav_intent);
            return true;
        } else if(id == R.id.nav_contact) {
            nav_intent = new Intent(this, page_contact.class);
            startActivity(nav_intent);
            return true;
        } else if(id == R.id.nav_support) {
            nav_intent = new Intent(this, page_support.class);
            startActivity(nav_intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The menu is looked up again because onCreate kept it only in a local variable.
        FloatingActionsMenu fam = findViewById(R.id.float_nav);
        fam.collapse();
        // super.onBackPressed() is not called, so back never closes this screen directly; it ends
        // only through the dialog's accept button.
        showDialog();
    }


    void showDialog(){
        // Inflating with a null parent gives a standalone view that the dialog takes as its
        // content; the two buttons are found in that view, not in the activity layout.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_exit_layout, null);

        Button acceptButton = view.findViewById(R.id.acceptButton);
        Button cancelButton = view.findViewById(R.id.cancelButton);

        final AlertDialog alertDialog = new AlertDialog.Builder(HomeActivity.this)
                .setView(view)
                .create();

        // Attaching the listeners after show() still works because clicks are delivered later on
        // the same UI thread.
        alertDialog.show();
        // Checks what user has clicked from the dialog buttons
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog; the activity stays open with the floating menu
                // already collapsed by onBackPressed.
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intent nav_intent;
        // An id that matches none of the cases falls through the switch and nothing is opened.
        switch (view.getId()){
            case R.id.converterCard:
                nav_intent = new Intent(HomeActivity.this, catConvActivity.class);
                startActivity(nav_intent);
                break;
            case R.id.generalCard:
                nav_intent = new Intent(HomeActivity.this, catGenActivity.class);
                startActivity(nav_intent);
                break;
            case  R.id.yarnCard:
                nav_intent = new Intent(HomeActivity.this, catYarnActivity.class);
                startActivity(nav_intent);
                break;
            case R.id.fabricCard:
                nav_intent = new Intent(HomeActivity.this, catFabricActivity.class);
                startActivity(nav_intent);
                break;
            case R.id.dyeingCard:
                // The dyeing card opens catWetActivity.
                nav_intent = new Intent(HomeActivity.this, catWetActivity.class);
                startActivity(nav_intent);
                break;
            case R.id.apparelCard:
                nav_intent = new Intent(HomeActivity.this, catAppaActivity.class);
                startActivity(nav_intent);
                break;
        }
    }
}
