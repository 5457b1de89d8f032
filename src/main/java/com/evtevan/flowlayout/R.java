package com.evtevan.flowlayout;

public final class R {
    public static final class attr {
        /**  flag to set connectivity aware
         <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".</p>
         */
        public static final int isConnectivityAware = 0x7f0101d8;
        /**  text to show when is connected
         */
        public static final int connectedText = 0x7f0101d9;
        /**  text color to show when is connected
         */
        public static final int connectedTextColor = 0x7f0101da;
        /**  background to show when is connected
         */
        public static final int connectedBackground = 0x7f0101db;
        /**  layout to show when is connected
         */
        public static final int connectedlayout = 0x7f0101dc;
        /**  text to show when is disconnected
         */
        public static final int disconnectedText = 0x7f0101dd;
        /**  text color to show when is disconnected
         */
        public static final int disconnectedTextColor = 0x7f0101de;
        /**  background to show when is disconnected
         */
        public static final int disconnectedBackground = 0x7f0101df;
        /**  layout to show when is disconnected
         */
        public static final int disconnectedlayout = 0x7f0101e0;
        /**  text to show when has errors
         */
        public static final int errorText = 0x7f0101e1;
        /**  layout to show when is empty
         */
        public static final int emptyLayout = 0x7f0101e2;
        /**  text to show when is empty
         */
        public static final int emptyText = 0x7f0101e3;
        /**  text color to show when is empty
         */
        public static final int emptyTextColor = 0x7f0101e4;
        /**  layout to show while in progress
         */
        public static final int progressLayout = 0x7f0101e5;
    }
    public static final class color {
        /**  default color text for empty view
         */
        public static final int text_empty_color = 0x7f0e00ba;
        public static final int connectivity_color = 0x7f0e005b;
        /**  default color background connected
         */
        public static final int connected_color = 0x7f0e005a;
        /**  default color text for error view
         */
        public static final int text_error_color = 0x7f0e00bb;
        /**  default color background disconnected
         */
        public static final int disconnected_color = 0x7f0e006d;
    }
    public static final class dimen {
        public static final int double_margin = 0x7f0a00e4;
    }
    public static final class drawable {
        /**  icon empty
         */
        public static final int ic_empty_box_open = 0x7f020116;
    }
    public static final class id {
        /**  text empty
         */
        public static final int text_empty = 0x7f1002f9;
        /**  connected content view
         */
        public static final int connectivity_view = 0x7f1002fc;
        /**  content view
         */
        public static final int content_view = 0x7f1002c1;
        /**  empty view
         */
        public static final int empty_view = 0x7f1002fa;
        /**  progress view
         */
        public static final int progress_view = 0x7f1002fb;
        /**  connected text
         */
        public static final int connectivity_text = 0x7f1002f4;
        public static final int progressBar = 0x7f10030f;
    }
    public static final class layout {
        /**  layout view connectivity
         */
        public static final int layout_connectivity = 0x7f0400c8;
        /**  layout view empty
         */
        public static final int layout_empty = 0x7f0400cb;
        /**  layout view flow
         */
        public static final int layout_flow = 0x7f0400cc;
        /**  layout view progress
         */
        public static final int layout_progress = 0x7f0400d3;
    }
    public static final class string {
        /**  message to show when is connected
         */
        public static final int text_connected = 0x7f09036f;
        /**  message to show when is disconnected
         */
        public static final int text_disconnected = 0x7f090370;
        /**  message default label
         */
        public static final int text_empty = 0x7f090225;
        /**  message to show when has errors
         */
        public static final int text_error = 0x7f090371;
        public static final int app_name = 0x7f0902b5;
    }
    public static final class style {
        public static final int progress_bar = 0x7f0c02a1;
    }
    public static final class styleable {
        /** Attributes that can be used with a FlowLayout.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #FlowLayout_connectedBackground com.evtevan.flowlayout:connectedBackground}</code></td><td> background to show when is connected</td></tr>
         <tr><td><code>{@link #FlowLayout_connectedText com.evtevan.flowlayout:connectedText}</code></td><td> text to show when is connected</td></tr>
         <tr><td><code>{@link #FlowLayout_connectedTextColor com.evtevan.flowlayout:connectedTextColor}</code></td><td> text color to show when is connected</td></tr>
         <tr><td><code>{@link #FlowLayout_connectedlayout com.evtevan.flowlayout:connectedlayout}</code></td><td> layout to show when is connected</td></tr>
         <tr><td><code>{@link #FlowLayout_disconnectedBackground com.evtevan.flowlayout:disconnectedBackground}</code></td><td> background to show when is disconnected</td></tr>
         <tr><td><code>{@link #FlowLayout_disconnectedText com.evtevan.flowlayout:disconnectedText}</code></td><td> text to show when is disconnected</td></tr>
         <tr><td><code>{@link #FlowLayout_disconnectedTextColor com.evtevan.flowlayout:disconnectedTextColor}</code></td><td> text color to show when is disconnected</td></tr>
         <tr><td><code>{@link #FlowLayout_disconnectedlayout com.evtevan.flowlayout:disconnectedlayout}</code></td><td> layout to show when is disconnected</td></tr>
         <tr><td><code>{@link #FlowLayout_emptyLayout com.evtevan.flowlayout:emptyLayout}</code></td><td> layout to show when is empty</td></tr>
         <tr><td><code>{@link #FlowLayout_emptyText com.evtevan.flowlayout:emptyText}</code></td><td> text to show when is empty</td></tr>
         <tr><td><code>{@link #FlowLayout_emptyTextColor com.evtevan.flowlayout:emptyTextColor}</code></td><td> text color to show when is empty</td></tr>
         <tr><td><code>{@link #FlowLayout_errorText com.evtevan.flowlayout:errorText}</code></td><td> text to show when has errors</td></tr>
         <tr><td><code>{@link #FlowLayout_isConnectivityAware com.evtevan.flowlayout:isConnectivityAware}</code></td><td> flag to set connectivity aware</td></tr>
         <tr><td><code>{@link #FlowLayout_progressLayout com.evtevan.flowlayout:progressLayout}</code></td><td> layout to show while in progress</td></tr>
         </table>
         @see #FlowLayout_connectedBackground
         @see #FlowLayout_connectedText
         @see #FlowLayout_connectedTextColor
         @see #FlowLayout_connectedlayout
         @see #FlowLayout_disconnectedBackground
         @see #FlowLayout_disconnectedText
         @see #FlowLayout_disconnectedTextColor
         @see #FlowLayout_disconnectedlayout
         @see #FlowLayout_emptyLayout
         @see #FlowLayout_emptyText
         @see #FlowLayout_emptyTextColor
         @see #FlowLayout_errorText
         @see #FlowLayout_isConnectivityAware
         @see #FlowLayout_progressLayout
         */
        public static final int[] FlowLayout = {
                0x7f0101d8, 0x7f0101d9, 0x7f0101da, 0x7f0101db,
                0x7f0101dc, 0x7f0101dd, 0x7f0101de, 0x7f0101df,
                0x7f0101e0, 0x7f0101e1, 0x7f0101e2, 0x7f0101e3,
                0x7f0101e4, 0x7f0101e5
        };
        /**
         <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#connectedBackground}
         attribute's value can be found in the {@link #FlowLayout} array.


         <p>Attribute name in : <code>com.evtevan.flowlayout:connectedBackground</code>
         </p>*/
        public static final int FlowLayout_connectedBackground = 3;
        /**
         <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#connectedText}
         attribute's value can be found in the {@link #FlowLayout} array.


         <p>Attribute name in : <code>com.evtevan.flowlayout:connectedText</code>
         </p>*/
        public static final int FlowLayout_connectedText = 1;
        /**
         <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#connectedTextColor}
         attribute's value can be found in the {@link #FlowLayout} array.


         <p>Attribute name in : <code>com.evtevan.flowlayout:connectedTextColor</code>
         </p>*/
        public static final int FlowLayout_connectedTextColor = 2;
        /**
         <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#connectedlayout}
         attribute's value can be found in the {@link #FlowLayout} array.


         <p>Attribute name in : <code>com.evtevan.flowlayout:connectedlayout</code>
         </p>*/
        public static final int FlowLayout_connectedlayout = 4;
        /**
         <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#disconnectedBackground}
         attribute's value can be found in the {@link #FlowLayout} array.


         <p>Attribute name in : <code>com.evtevan.flowlayout:disconnectedBackground</code>
         </p>*/
        public static final int FlowLayout_disconnectedBackground = 7;
        /**
         <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#disconnectedText}
         attribute's value can be found in the {@link #FlowLayout} array.


         <p>Attribute name in : <code>com.evtevan.flowlayout:disconnectedText</code>
         </p>*/
        public static final int FlowLayout_disconnectedText = 5;
        /**
         <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#disconnectedTextColor}
         attribute's value can be found in the {@link #FlowLayout} array.


         <p>Attribute name in : <code>com.evtevan.flowlayout:disconnectedTextColor</code>
         </p>*/
        public static final int FlowLayout_disconnectedTextColor = 6;
        /**
         <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#disconnectedlayout}
         attribute's value can be found in the {@link #FlowLayout} array.


         <p>Attribute name in : <code>com.evtevan.flowlayout:disconnectedlayout</code>
         </p>*/
        public static final int FlowLayout_disconnectedlayout = 8;
        /**
         <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#emptyLayout}
         attribute's value can be found in the {@link #FlowLayout} array.


         <p>Attribute name in : <code>com.evtevan.flowlayout:emptyLayout</code>
         </p>*/
        public static final int FlowLayout_emptyLayout = 10;
        /**
         <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#emptyText}
         attribute's value can be found in the {@link #FlowLayout} array.


         <p>Attribute name in : <code>com.evtevan.flowlayout:emptyText</code>
         </p>*/
        public static final int FlowLayout_emptyText = 11;
        /**
         <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#emptyTextColor}
         attribute's value can be found in the {@link #FlowLayout} array.


         <p>Attribute name in : <code>com.evtevan.flowlayout:emptyTextColor</code>
         </p>*/
        public static final int FlowLayout_emptyTextColor = 12;
        /**
         <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#errorText}
         attribute's value can be found in the {@link #FlowLayout} array.


         <p>Attribute name in : <code>com.evtevan.flowlayout:errorText</code>
         </p>*/
        public static final int FlowLayout_errorText = 9;
        /**
         <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#isConnectivityAware}
         attribute's value can be found in the {@link #FlowLayout} array.


         <p>Attribute name in : <code>com.evtevan.flowlayout:isConnectivityAware</code>
         </p>*/
        public static final int FlowLayout_isConnectivityAware = 0;
        /**
         <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#progressLayout}
         attribute's value can be found in the {@link #FlowLayout} array.


         <p>Attribute name in : <code>com.evtevan.flowlayout:progressLayout</code>
         </p>*/
        public static final int FlowLayout_progressLayout = 13;
    };
}
