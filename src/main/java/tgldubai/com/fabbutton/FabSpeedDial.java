/*
 * Floating action button with a speed-dial menu. The constructor inflates the menu resource named
 * by the fabMenu attribute into a NavigationMenu and stacks two children: a column for item rows
 * on top and the main button below it. Tapping the button toggles between openMenu and closeMenu,
 * which build or clear the rows and inform the MenuListener; tapping a row reports its item and
 * closes the menu. menuOpen holds the open state, and the main button's rotation follows it.
 */
package tgldubai.com.fabbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.design.internal.NavigationMenu;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.view.SupportMenuInflater;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbelix.tgl.R;

public class FabSpeedDial extends LinearLayout {

    private final NavigationMenu navigationMenu;
    private final LinearLayout menuItemsLayout;
    private final FloatingActionButton fab;
    private MenuListener menuListener;
    /**
     * True while rows are showing; openMenu and closeMenu are the only places that set it, so the
     * button's toggle stays in step.
     */
    private boolean menuOpen;

    public FabSpeedDial(Context context) {
        this(context, null);
    }

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);

        navigationMenu = new NavigationMenu(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FabSpeedDial);
        int menuRes = typedArray.getResourceId(R.styleable.FabSpeedDial_fabMenu, 0);
        typedArray.recycle();
        // With no fabMenu attribute the menu stays empty, and opening it shows no rows.
        if (menuRes != 0)
            new SupportMenuInflater(context).inflate(menuRes, navigationMenu);

        int margin = dp(16);
        menuItemsLayout = new LinearLayout(context);
        menuItemsLayout.setOrientation(VERTICAL);
        menuItemsLayout.setGravity(Gravity.END);
        // Added first so it sits at index 0, above the button at index 1; code that walks this
        // view's children relies on that order.
        addView(menuItemsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        fab = new FloatingActionButton(context);
        fab.setImageResource(android.R.drawable.ic_input_add);
        fab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuOpen)
                    closeMenu();
                else
                    openMenu();
            }
        });
        LayoutParams fabParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        fabParams.setMargins(margin, margin, margin, margin);
        addView(fab, fabParams);
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public void show() {
        fab.show();
    }

    public void hide() {
        // Closing first also calls onMenuClosed, so listeners see the menu close before the button
        // hides.
        if (menuOpen)
            closeMenu();
        fab.hide();
    }

    private void openMenu() {
        // A listener can veto opening by returning false; the menu then stays closed and no rows
        // are built.
        if (menuListener != null && !menuListener.onPrepareMenu(navigationMenu))
            return;
        // Rows are rebuilt on every open, so changes made to the menu in onPrepareMenu, such as
        // hidden items, take effect.
        menuItemsLayout.removeAllViews();
        for (int i = 0; i < navigationMenu.size(); i++) {
            MenuItem item = navigationMenu.getItem(i);
            if (item.isVisible())
                menuItemsLayout.addView(createItemView(item));
        }
        // A 45 degree turn of the icon marks the open state, and closeMenu turns it back to 0.
        fab.setRotation(45);
        menuOpen = true;
    }

    private void closeMenu() {
        menuItemsLayout.removeAllViews();
        fab.setRotation(0);
        menuOpen = false;
        if (menuListener != null)
            menuListener.onMenuClosed();
    }

    private View createItemView(final MenuItem item) {
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuListener != null)
                    menuListener.onMenuItemSelected(item);
                closeMenu();
            }
        };

        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // The row, its label and its mini button share one listener, so a tap on any of them
        // selects the same item.
        row.setOnClickListener(onClickListener);

        TextView label = new TextView(getContext());
        label.setText(item.getTitle());
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.WHITE);
        label.setPadding(dp(8), dp(4), dp(8), dp(4));
        label.setOnClickListener(onClickListener);
        row.addView(label);

        FloatingActionButton miniFab = new FloatingActionButton(getContext());
        miniFab.setSize(FloatingActionButton.SIZE_MINI);
        miniFab.setImageDrawable(item.getIcon());
        miniFab.setOnClickListener(onClickListener);
        LayoutParams miniParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        miniParams.setMargins(dp(16), dp(8), dp(24), dp(8));
        row.addView(miniFab, miniParams);
        return row;
    }

    private int dp(int value) {
        // Converts dp to pixels and truncates the result. Example: at density 2.75, dp(16) is 44
        // and dp(8) is 22.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public interface MenuListener {
        boolean onPrepareMenu(NavigationMenu navigationMenu);

        boolean onMenuItemSelected(MenuItem menuItem);

        void onMenuClosed();
    }
}
