/*
 * Hands out ThemeResources objects that turn resource base names into drawable ids for the skin
 * stored in GamePreferences, falling back to other skins when a variant is missing. They also give
 * a background and text color per skin. All state lives in preferences under "skin", "skinSize"
 * and "skinNew", so every ThemeResources object sees the same values. The "skinNew" flag records
 * whether the number of themes differs from the count stored by the last getSkinIndex call.
 */
package com.solvetro.stack;

import android.content.Context;

import com.comm.game.GamePreferences;
import com.comm.game.GameStats;
import com.comm.game.GoldStore;
import com.lib.with.util.ResourceUtil;
import com.lib.with.util.TextUtil;

import java.util.ArrayList;

public class ThemeManager {
    /**
     * The order in which these are added to themes decides the index that getSkinIndex returns.
     */
    public static final String WHITE_THEME = "white";
    public static final String DARK_THEME = "dark";
    public static final String WALK_THEME = "walk";
    private static ThemeManager instance;

    private ThemeManager() { }

    /**
     * Each call builds a new ThemeResources, which writes the skinNew preference while it is
     * built.
     */
    public static ThemeResources forContext(Context context) {
        if (instance == null) instance = new ThemeManager();
        return instance.createThemeResources(context);
    }

    private ThemeResources createThemeResources(Context context) { return new ThemeResources(context); }

    public class ThemeResources {
        ArrayList<String> themes = new ArrayList<>();
        Context context;

        private ThemeResources(Context context) {
            this.context = context;
            themes.add(WHITE_THEME);
            themes.add(DARK_THEME);
            themes.add(WALK_THEME);
            // On first run the stored size is 0, so with three themes skinNew becomes true. After
            // getSkinIndex stores 3, each construction sets it false until the list length
            // changes.
            setSkinNew(getSkinSize() != themes.size());
        }

        // Looks up "<baseName>_<skin>"; "walk" falls back to the dark variant, everything falls back to white.
        private int resolveDrawable(String baseName) {
            int resId = ResourceUtil.get(context).getDrawableId(baseName + "_" + getSkin());
            // A result of 0 is treated as not found. If even the white variant is missing, 0 is
            // returned.
            if (resId == 0) {
                if (TextUtil.isEqual(getSkin(), WALK_THEME)) {
                    resId = ResourceUtil.get(context).getDrawableId(baseName + "_" + DARK_THEME);
                    if (resId != 0) return resId;
                }
                resId = ResourceUtil.get(context).getDrawableId(baseName + "_" + WHITE_THEME);
            }
            return resId;
        }

        /**
         * The value is not checked against themes. An unknown skin gets white drawables through
         * the fallback and 0 from both color getters.
         */
        public void setSkin(String skin) { GamePreferences.get(context).putString("skin", skin); }
        public void setSkinNew(boolean value) { GamePreferences.get(context).putBoolean("skinNew", value); }
        public void setSkinSize(int size) { GamePreferences.get(context).putInt("skinSize", size); }

        public int getGameEndAdBack() { return resolveDrawable("game_end_ad_back"); }

        public int getGameBarHint() { return resolveDrawable("game_bar_hint"); }

        public int getGameBarReset() { return resolveDrawable("game_bar_reset"); }

        public int getGameBarSetting() { return resolveDrawable("game_bar_setting"); }

        public int getGameBarSkin() { return resolveDrawable("game_bar_skin"); }

        // The score and gold that StageSession sets through GameStats and GoldStore.
        public int getScore() { return GameStats.get(context).getScore(); }

        public int getCoins() { return GoldStore.get(context).getGold(); }

        public int getThemeBackgroundColor() {
            // These are opaque ARGB colors. An unknown skin returns 0, which is fully transparent.
            if (TextUtil.isEqual(getSkin(), WHITE_THEME)) return 0xFFFFFFFF;
            if (TextUtil.isEqual(getSkin(), DARK_THEME)) return 0xFF3E4147;
            if (TextUtil.isEqual(getSkin(), WALK_THEME)) return 0xFF575651;
            return 0;
        }

        public int getThemeTextColor() {
            if (TextUtil.isEqual(getSkin(), WHITE_THEME)) return 0xFF000000;
            if (TextUtil.isEqual(getSkin(), DARK_THEME)) return 0xFFFFFFFF;
            if (TextUtil.isEqual(getSkin(), WALK_THEME)) return 0xFFFFFFFF;
            return 0;
        }

        public int getGameEndNext() { return resolveDrawable("game_end_next"); }

        /**
         * The seven names come in a fixed order, so callers pick one by list position. An entry is
         * 0 where no drawable exists for any tried skin.
         */
        public ArrayList<Integer> getGameEndIcons() {
            ArrayList<Integer> list = new ArrayList<>();
            list.add(resolveDrawable("game_end_fantastic"));
            list.add(resolveDrawable("game_end_great"));
            list.add(resolveDrawable("game_end_cool"));
            list.add(resolveDrawable("game_end_fabulous"));
            list.add(resolveDrawable("game_end_terrific"));
            list.add(resolveDrawable("game_end_brilliant"));
            list.add(resolveDrawable("game_end_awesome"));
            return list;
        }

        public int getBlockGridBack() { return resolveDrawable("block_grid_back"); }

        public int getBlockGridBlock() { return resolveDrawable("block_grid_block"); }

        public int getBlockGridBot() { return resolveDrawable("block_grid_bot"); }

        public int getBlockGridTop() { return resolveDrawable("block_grid_top"); }

        /**
         * The index is appended before the skin suffix, so index 2 with skin dark looks up
         * block_grid_bot2_dark.
         */
        public int getBlockGridBotByIndex(int index) { return resolveDrawable("block_grid_bot" + index); }

        public int getBlockGridTopByIndex(int index) { return resolveDrawable("block_grid_top" + index); }

        public int getBlockGridIcon(int gridType) {
            // Types 2, 4, 6 and 8 have their own icons, and any other value gets the round icon.
            if (gridType == 2) return resolveDrawable("block_grid_round");
            if (gridType == 4) return resolveDrawable("block_grid_ploy");
            if (gridType == 6) return resolveDrawable("block_grid_star");
            if (gridType == 8) return resolveDrawable("block_grid_time");
            return resolveDrawable("block_grid_round");
        }

        public int getGameThemePanel() { return resolveDrawable("game_theme_panel"); }

        public int getJewelDrawable(int index) {
            // Indices 1 to 9 map to colors, and anything else returns 0 without a lookup.
            if (index == 1) return resolveDrawable("jewel_red");
            if (index == 2) return resolveDrawable("jewel_yel");
            if (index == 3) return resolveDrawable("jewel_green");
            if (index == 4) return resolveDrawable("jewel_blue");
            if (index == 5) return resolveDrawable("jewel_purple");
            if (index == 6) return resolveDrawable("jewel_army");
            if (index == 7) return resolveDrawable("jewel_gray");
            if (index == 8) return resolveDrawable("jewel_white");
            if (index == 9) return resolveDrawable("jewel_sky");
            return 0;
        }

        /**
         * This is 0 until getSkinIndex first stores a size.
         */
        public int getSkinSize() { return GamePreferences.get(context).getInt("skinSize", 0); }

        /**
         * Defaults to true when never written.
         */
        public boolean isSkinNew() { return GamePreferences.get(context).getBoolean("skinNew", true); }

        public int getSkinIndex() {
            // Reading the index also stores the current theme count and clears skinNew, so calling
            // it marks the skins as seen.
            setSkinSize(themes.size());
            setSkinNew(false);
            for (int i = 0; i < themes.size(); i++) {
                if (TextUtil.isEqual(themes.get(i), getSkin())) return i;
            }
            // An unknown skin returns 0, the position of white.
            return 0;
        }

        /**
         * A missing preference means white.
         */
        public String getSkin() { return GamePreferences.get(context).getString("skin", WHITE_THEME); }

        public int getBlockStoryDrawable(int layer) {
            // Layers 1 to 9 follow the same color order as getJewelDrawable, and other layers
            // return 0.
            if (layer == 1) return resolveDrawable("block_story_red");
            if (layer == 2) return resolveDrawable("block_story_yel");
            if (layer == 3) return resolveDrawable("block_story_green");
            if (layer == 4) return resolveDrawable("block_story_blue");
            if (layer == 5) return resolveDrawable("block_story_purple");
            if (layer == 6) return resolveDrawable("block_story_army");
            if (layer == 7) return resolveDrawable("block_story_gray");
            if (layer == 8) return resolveDrawable("block_story_white");
            if (layer == 9) return resolveDrawable("block_story_sky");
            return 0;
        }

        public int getBlockStoryDrawableVariant(int layer, int variation) {
            // Variation 0 means the plain drawable. Otherwise the number goes between the name and
            // the skin suffix, so layer 3, variation 2 and skin dark give block_story_green2_dark.
            if (variation == 0) return getBlockStoryDrawable(layer);
            if (layer == 1) return resolveDrawable("block_story_red" + variation);
            if (layer == 2) return resolveDrawable("block_story_yel" + variation);
            if (layer == 3) return resolveDrawable("block_story_green" + variation);
            if (layer == 4) return resolveDrawable("block_story_blue" + variation);
            if (layer == 5) return resolveDrawable("block_story_purple" + variation);
            if (layer == 6) return resolveDrawable("block_story_army" + variation);
            if (layer == 7) return resolveDrawable("block_story_gray" + variation);
            if (layer == 8) return resolveDrawable("block_story_white" + variation);
            if (layer == 9) return resolveDrawable("block_story_sky" + variation);
            return 0;
        }

        /**
         * This is resolved with the same fallback as the other drawables, so a walk skin missing
         * game_theme_walk tries game_theme_dark, then game_theme_white.
         */
        public int getGameTheme() { return resolveDrawable("game_theme"); }
    }
}
