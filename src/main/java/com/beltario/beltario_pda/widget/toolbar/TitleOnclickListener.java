package com.beltario.beltario_pda.widget.toolbar;

/**
 * Clicks on the toolbar that ToolbarBuilder binds. Both handlers do nothing by default, so a
 * screen overrides only the buttons it shows and may call super first.
 */
public class TitleOnclickListener {

    /**
     * The left (back or close) area, id_rl_left.
     */
    public void leftClick() {
    }

    /**
     * The right text (id_tv_right) or the right image (id_img_right).
     */
    public void rightClick() {
    }
}
