/*
 * Holds int identifiers for layout resources, one public static final field per layout, which code
 * passes to Android APIs that inflate or look up a layout by ID. There are no methods or state, so
 * the class is only a table of constants read by name.
 */
package androidx.constraintlayout.widget;

public final class R$layout {
	/**
	 * Private so the class is never instantiated, since every member is static and is read as
	 * R$layout.name.
	 */
	private R$layout() {
	}

	/**
	 * Each value is a compile-time constant, so the Java compiler copies it into every class that
	 * reads it, and a changed number here does not reach already-compiled callers until they are
	 * rebuilt.
	 */
	public static final int abc_action_bar_title_item = 0x7f0c000e;
	public static final int abc_action_bar_up_container = 0x7f0c000f;
	public static final int abc_action_menu_item_layout = 0x7f0c0010;
	public static final int abc_action_menu_layout = 0x7f0c0011;
	public static final int abc_action_mode_bar = 0x7f0c0012;
	public static final int abc_action_mode_close_item_material = 0x7f0c0013;
	public static final int abc_activity_chooser_view = 0x7f0c0014;
	public static final int abc_activity_chooser_view_list_item = 0x7f0c0015;
	public static final int abc_alert_dialog_button_bar_material = 0x7f0c0016;
	public static final int abc_alert_dialog_material = 0x7f0c0017;
	public static final int abc_alert_dialog_title_material = 0x7f0c0018;
	public static final int abc_cascading_menu_item_layout = 0x7f0c0019;
	public static final int abc_dialog_title_material = 0x7f0c001a;
	public static final int abc_expanded_menu_layout = 0x7f0c001b;
	public static final int abc_list_menu_item_checkbox = 0x7f0c001c;
	public static final int abc_list_menu_item_icon = 0x7f0c001d;
	public static final int abc_list_menu_item_layout = 0x7f0c001e;
	public static final int abc_list_menu_item_radio = 0x7f0c001f;
	public static final int abc_popup_menu_header_item_layout = 0x7f0c0020;
	public static final int abc_popup_menu_item_layout = 0x7f0c0021;
	public static final int abc_screen_content_include = 0x7f0c0022;
	public static final int abc_screen_simple = 0x7f0c0023;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0024;
	public static final int abc_screen_toolbar = 0x7f0c0025;
	public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0026;
	public static final int abc_search_view = 0x7f0c0027;
	public static final int abc_select_dialog_material = 0x7f0c0028;
	public static final int abc_tooltip = 0x7f0c0029;
	/**
	 * All values share the upper half 0x7f0c and rise in field order but are not contiguous:
	 * abc_tooltip is 0x7f0c0029 and custom_dialog jumps to 0x7f0c00b4, so no ID may be computed
	 * from another by offset.
	 */
	public static final int custom_dialog = 0x7f0c00b4;
	public static final int notification_action = 0x7f0c0249;
	public static final int notification_action_tombstone = 0x7f0c024a;
	public static final int notification_template_custom_big = 0x7f0c0251;
	public static final int notification_template_icon_group = 0x7f0c0252;
	public static final int notification_template_part_chronometer = 0x7f0c0256;
	public static final int notification_template_part_time = 0x7f0c0257;
	public static final int select_dialog_item_material = 0x7f0c0274;
	public static final int select_dialog_multichoice_material = 0x7f0c0275;
	public static final int select_dialog_singlechoice_material = 0x7f0c0276;
	public static final int support_simple_spinner_dropdown_item = 0x7f0c027a;
}
