package com.elvorix.charts;

public final class R {
	private R() {
	}

	public static final class attr {
		public static int backColor = 2130968653;
		public static int barShowNumber = 2130968684;
		public static int borderColor = 2130968702;
		public static int bottomTextSpace = 2130968713;
		public static int circleStrokeWidth = 2130968884;
		public static int classNumber = 2130968896;
		public static int dataBackColor = 2130969050;
		public static int dataTextColor = 2130969052;
		public static int dataTextSize = 2130969053;
		public static int descriptionTextColor = 2130969069;
		public static int descriptionTextSize = 2130969070;
		public static int isClickAnimation = 2130969295;
		public static int itemTextColor = 2130969329;
		public static int itemTextSize = 2130969330;
		public static int labelTextColor = 2130969338;
		public static int labelTextSize = 2130969339;
		public static int leftTextSpace = 2130969418;
		public static int lineColor = 2130969423;
		public static int pieLineColor = 2130969679;
		public static int polygonNumber = 2130969687;
		public static int showNumber = 2130969983;
		public static int title = 2130970208;
		public static int titleTextColor = 2130970220;
		public static int titleTextSize = 2130970222;
		public static int topTextSpace = 2130970234;

		private attr() {
		}
	}

	public static final class string {
		public static int app_name = 2131951692;

		private string() {
		}
	}

	public static final class styleable {
		public static int[] barCharts = {2130968684, 2130968702, 2130968713, 2130969052, 2130969053, 2130969069, 2130969070, 2130969295, 2130969338, 2130969339, 2130969418, 2130969423, 2130970208, 2130970220, 2130970222, 2130970234};
		public static int barCharts_barShowNumber = 0;
		public static int barCharts_borderColor = 1;
		public static int barCharts_bottomTextSpace = 2;
		public static int barCharts_dataTextColor = 3;
		public static int barCharts_dataTextSize = 4;
		public static int barCharts_descriptionTextColor = 5;
		public static int barCharts_descriptionTextSize = 6;
		public static int barCharts_isClickAnimation = 7;
		public static int barCharts_labelTextColor = 8;
		public static int barCharts_labelTextSize = 9;
		public static int barCharts_leftTextSpace = 10;
		public static int barCharts_lineColor = 11;
		public static int barCharts_title = 12;
		public static int barCharts_titleTextColor = 13;
		public static int barCharts_titleTextSize = 14;
		public static int barCharts_topTextSpace = 15;
		public static int[] pieCharts = {2130968653, 2130968884, 2130969679};
		public static int pieCharts_backColor = 0;
		public static int pieCharts_circleStrokeWidth = 1;
		public static int pieCharts_pieLineColor = 2;
		public static int[] radarCharts = {2130968896, 2130969050, 2130969329, 2130969330, 2130969687, 2130969983};
		public static int radarCharts_classNumber = 0;
		public static int radarCharts_dataBackColor = 1;
		public static int radarCharts_itemTextColor = 2;
		public static int radarCharts_itemTextSize = 3;
		public static int radarCharts_polygonNumber = 4;
		public static int radarCharts_showNumber = 5;

		private styleable() {
		}
	}
}
