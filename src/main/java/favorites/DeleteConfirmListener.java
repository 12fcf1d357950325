package favorites;

import android.view.View;

/**
 * Confirm button of the delete modal: removes the saved favorites, closes the modal and shows the
 * empty state.
 */
public class DeleteConfirmListener implements View.OnClickListener {

    private final FavoritesHelper helper;

    public DeleteConfirmListener(FavoritesHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        helper.preferences.edit().remove("favCalcs").apply();
        helper.dialog.dismiss();
        helper.noWallContainer.setVisibility(View.VISIBLE);
        helper.favoritesContainer.setVisibility(View.GONE);
    }
}
