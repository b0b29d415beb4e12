/*
 * The display contract for the custom home screen. It shows a tile list in a set number of
 * columns, plain or coloured messages and errors, and a title, and it can hide the message or
 * clear the screen.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.customhome;

import android.graphics.drawable.ColorDrawable;

import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.HomeTile;

import java.util.List;

public interface HomeView {
    void setItems(List<HomeTile> homeTiles);

    void setColumns(int columns);

    void showMessage(String errorTitle);

    void showMessageWithBackground(String errorText, ColorDrawable color);

    void hideMessage();

    void clear();

    void showError(String retrieveError);

    void showTitle(String title);
}
