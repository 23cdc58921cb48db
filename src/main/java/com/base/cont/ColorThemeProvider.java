/*
 * Supplies color values to UI code. getTheme creates one provider on first use, then returns a new
 * ColorTheme bound to the given context on each call. ColorTheme resolves named color resources
 * through ThemeColors with that context, and serves fixed int colors from five hard-coded palettes
 * by index.
 */
package com.base.cont;

import android.content.Context;

import com.lib.with.vtil.ThemeColors;
import com.mcu.game.stack.block.free.R;

public class ColorThemeProvider {


	private static ColorThemeProvider instance;

	private ColorThemeProvider() {}

	private ColorTheme createTheme(Context context){ return new ColorTheme(context);}

	public static ColorTheme getTheme(Context context) {

		if (instance == null) {
			instance = new ColorThemeProvider();
		}

		// A fresh ColorTheme is built on each call, so calls with different contexts resolve
		// resources against their own context; the theme object is not cached.
		return instance.createTheme(context);
	}


	/**
	 * As a non-static inner class, each ColorTheme keeps a reference to the provider that built
	 * it, which is why construction goes through createTheme.
	 */
	public class ColorTheme {

		/**
		 * palette1 has ten entries and palettes 2 to 5 have nine each, so index 9 works only for
		 * palette1; getPalette2Color(9), for example, throws ArrayIndexOutOfBoundsException.
		 */
		private int[] palette1 = new int[]{-6077, -1218229, -7811629, -546781, -876873, -5256393, -4419391, -2626855, -6918186, -1420960};
		private int[] palette2 = new int[]{-4272846, -3582560, -14630963, -1029259, -9191348, -486627, -12206421, -3234612, -8960};
		private int[] palette3 = new int[]{-814592, -16747354, -1014384, -16735322, -12372597, -546781, -4811520, -1420960, -4713104};
		private int[] palette4 = new int[]{-206920, -4267287, -2772046, -4996433, -3952961, -3810940, -7550290, -9923547, -10500895};
		private int[] palette5 = new int[]{-407872, -2626855, -2961944, -2571605, -6636609, -3952961, -812405, -343670, -5256393};


		private Context context;

		private ColorTheme(Context context) {
			this.context = context;
		}

		/**
		 * The id argument is not used; the result is the cBase color, the same as getBaseColor
		 * returns.
		 */
		public int getAccentColor(int id) {

			return ThemeColors.getInstance().getColor(context,R.color.cBase);
		}

		public int getBaseColor() {
			return ThemeColors.getInstance().getColor(context,R.color.cBase);
		}

		public int getThemeColor() {
			return  ThemeColors.getInstance().getThemeColor(context);
		}


		/**
		 * Expects a color resource ID, which is resolved through ThemeColors against this theme's
		 * context.
		 */
		public int getColorRes(int id) {
			return ThemeColors.getInstance().getColor(context,id);
		}

		public int getPalette1Color(int index){
			return palette1[index];
		}

		public int getPalette2Color(int index){
			return palette2[index];
		}

		public int getPalette3Color(int index){
			return palette3[index];
		}

		public int getPalette5Color(int index){
			return palette5[index];
		}

		public int getPalette4Color(int index){
			return palette4[index];
		}

		// return specific colors from resources
		public int getButtonTextColor() {
			return ThemeColors.getInstance().getColor(context,R.color.cDiaBtnText);
		}
		public int getNoColor() {
			return ThemeColors.getInstance().getColor(context,R.color.cDiaNo);
		}
		// Dialog
		public int getSubTitleColor() {
			return ThemeColors.getInstance().getColor(context,R.color.cDiaSubTitle);
		}
		public int getBodyTitleColor() {
			return ThemeColors.getInstance().getColor(context,R.color.ditBodyTitle);
		}
		public int getYesColor() {
			return ThemeColors.getInstance().getColor(context,R.color.cDiaYes);
		}

		// general
		public int getTextDarkColor() {
			return ThemeColors.getInstance().getColor(context,R.color.cTextDark);
		}
		public int getTextLightColor() {
			return ThemeColors.getInstance().getColor(context,R.color.cTextLight);
		}
		public int getTextMiddleColor() {
			return ThemeColors.getInstance().getColor(context,R.color.cTextMiddle);
		}
		public int getTextWhiteColor() {
			return ThemeColors.getInstance().getColor(context,R.color.cTextWhite);
		}



	}
}
