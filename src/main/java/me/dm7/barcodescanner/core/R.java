package me.dm7.barcodescanner.core;

public final class R {

    public static final class color {
        public static final int viewfinder_border;
        public static final int viewfinder_laser;
        public static final int viewfinder_mask;

        static {
            viewfinder_border = 2131624132;
            viewfinder_laser = 2131624133;
            viewfinder_mask = 2131624134;
        }
    }

    public static final class id {
        public static final int camera_preview = 2131755798;
        public static final int view_finder_view = 2131755799;
    }

    public static final class integer {
        public static final int viewfinder_border_length;
        public static final int viewfinder_border_width;

        static {
            viewfinder_border_length = 2131427335;
            viewfinder_border_width = 2131427336;
        }
    }

    public static final class layout {
        public static final int merge_camera_preview_view_finder = 2130968792;
    }
}
