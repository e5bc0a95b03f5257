package nl.zenrivex.aroma.emojipicker;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int slide_in_up = 0x7f010049;

    public static final int slide_out_down = 0x7f01004b;

    private anim() {
    }
  }

  public static final class color {
    public static final int emojiPickerBackground = 0x7f06010b;

    public static final int emojiPickerBackgroundInput = 0x7f06010c;

    public static final int emojiPickerCategoryIconTint = 0x7f06010d;

    public static final int emojiPickerDivider = 0x7f06010e;

    public static final int emojiPickerSearchIconTint = 0x7f06010f;

    public static final int emojiPickerSelectedCategoryIconTint = 0x7f060110;

    public static final int emojiPickerText = 0x7f060111;

    private color() {
    }
  }

  public static final class dimen {
    public static final int emoji_spacing_horizontal = 0x7f0703e8;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int bg_bottom_sheet = 0x7f080595;

    public static final int bg_cursor = 0x7f0805a7;

    public static final int bg_input = 0x7f0805b3;

    public static final int ic_activity = 0x7f080879;

    public static final int ic_flags = 0x7f08091c;

    public static final int ic_food = 0x7f08091d;

    public static final int ic_nature = 0x7f080961;

    public static final int ic_objects = 0x7f08096f;

    public static final int ic_recent = 0x7f08098b;

    public static final int ic_search = 0x7f080998;

    public static final int ic_smileys = 0x7f0809b3;

    public static final int ic_symbols = 0x7f0809c2;

    public static final int ic_travel = 0x7f0809d5;

    private drawable() {
    }
  }

  public static final class id {
    public static final int action_activity = 0x7f0a0091;

    public static final int action_flags = 0x7f0a00c9;

    public static final int action_food = 0x7f0a00ca;

    public static final int action_nature = 0x7f0a00d8;

    public static final int action_objects = 0x7f0a00d9;

    public static final int action_recent = 0x7f0a00de;

    public static final int action_smileys = 0x7f0a00e6;

    public static final int action_symbols = 0x7f0a00e7;

    public static final int action_travel = 0x7f0a00e9;

    public static final int divider = 0x7f0a0391;

    public static final int holder_icons = 0x7f0a0557;

    public static final int input_search = 0x7f0a0603;

    public static final int item_input_search = 0x7f0a0614;

    public static final int iv_search = 0x7f0a072f;

    public static final int list_emojis = 0x7f0a07ce;

    private id() {
    }
  }

  public static final class integer {
    public static final int emoji_columns = 0x7f0b0010;

    private integer() {
    }
  }

  public static final class layout {
    public static final int fragment_emoji_picker = 0x7f0d015d;

    public static final int item_extra_title = 0x7f0d01e1;

    public static final int item_input_search = 0x7f0d01e4;

    public static final int item_title = 0x7f0d0209;

    private layout() {
    }
  }

  public static final class raw {
    public static final int emojis_by_group = 0x7f13002c;

    private raw() {
    }
  }

  public static final class string {
    public static final int emojipicker_activity = 0x7f140231;

    public static final int emojipicker_animals_and_nature = 0x7f140232;

    public static final int emojipicker_emoji = 0x7f140233;

    public static final int emojipicker_flags = 0x7f140234;

    public static final int emojipicker_food_and_drink = 0x7f140235;

    public static final int emojipicker_objects = 0x7f140236;

    public static final int emojipicker_recents = 0x7f140237;

    public static final int emojipicker_search = 0x7f140238;

    public static final int emojipicker_smileys_and_people = 0x7f140239;

    public static final int emojipicker_symbols = 0x7f14023a;

    public static final int emojipicker_travel_and_places = 0x7f14023b;

    public static final int search_emoji = 0x7f1404e5;

    private string() {
    }
  }

  public static final class style {
    public static final int BottomSheetDialog = 0x7f150134;

    public static final int MyDialogAnimation = 0x7f1501a3;

    private style() {
    }
  }
}
