package favorites;

import android.view.View;

/**
 * Cancel button of the delete modal: closes it and keeps the favorites.
 */
public class DeleteCancelListener implements View.OnClickListener {

    private final FavoritesHelper helper;

    public DeleteCancelListener(FavoritesHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        helper.dialog.dismiss();
    }
}
