package com.zalmeno.afileselect;

public final class R {
	public static final class bool {
		public static final int use_activity = 2131296256;
		public static final int use_provider = 2131296257;
	}

	public static final class dimen {
		public static final int list_item_padding = 2131361793;
		public static final int list_padding = 2131361792;
	}

	public static final class drawable {
		public static final int ic_chooser = 2130837538;
		public static final int ic_file = 2130837545;
		public static final int ic_folder = 2130837546;
		public static final int ic_provider = 2130837553;
	}

	public static final class layout {
		public static final int file = 2130903043;
	}

	public static final class string {
		public static final int choose_file = 2131165212;
		public static final int empty_directory = 2131165210;
		public static final int error_selecting_file = 2131165213;
		public static final int internal_storage = 2131165214;
		public static final int storage_removed = 2131165211;
	}

	public static final class style {
		public static final int fileChooserName = 2131427328;
	}

	public static final class xml {
		public static final int mimetypes = 2130968576;
	}
}
