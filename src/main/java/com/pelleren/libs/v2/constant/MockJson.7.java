package com.pelleren.libs.v2.constant;

/**
 * Holds complete survey documents as JSON text. Each constant has the same four top-level keys:
 * ad, survey, action and media. Outside survey.pages the two strings match character for
 * character, so an edit to the shared ad, action or media blocks has to go into both to keep them
 * alike. Every field here is a static final String built only from literals joined with +. Java
 * therefore folds each one into a single compile-time constant and copies its value into every
 * class that reads it. After editing the text, those readers must be recompiled as well, or they
 * keep the old value. The embedded "\n" and leading spaces only pretty-print the text, and any
 * standard JSON parser ignores them.
 */
public class MockJson {
    public static final String JSON_TYPE_INFO_CHECK_BOX_WITH_OTHER = "{\n" +
            "  \"ad\": {\n" +
            "    \"type\": \"photogallery\",\n" +
            "    \"items\": [\n" +
            "      {\n" +
            "        \"size\": 96010,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"article-2287405-1867FD01000005DC-405_634x632.jpg\",\n" +
            "        \"src\": \"https://storage.example/ads/65641_8ef19f8c-b20e-4bdd-95f2-5d69fde7214e\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 136691,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"puppy-swing.jpg\",\n" +
            "        \"src\": \"https://storage.example/ads/65641_88f371b2-da0b-45cb-9fcc-4219db188076\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 63444,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"P-French-bulldog-smiling-1.jpg\",\n" +
            "        \"src\": \"https://storage.example/ads/65641_bb07dd76-c47d-4a83-999b-a283c20e758c\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 112638,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"ic_test_history.jpg\",\n" +
            "        \"src\": \"https://storage.example/ads/65641_ff9f19f7-3c22-4cb7-a42d-d71b333e661e\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      }\n" +
            "    ],\n" +
            "    \"orientation\": \"portrait\"\n" +
            "  },\n" +
            "  \"survey\": {\n" +
            "    \"incorrect_limit\": 2,\n" +
            "    \"pages\": [\n" +
            "      {\n" +
            "        \"title\": \"5. คุนเคยไปที่ไหนมาบ้าง เลือกได้หลายข้อ (Type Cheekbox) Inverse\",\n" +
            "        \"type\": \"info_check_box_with_others\",\n" +
            "        \"fields\": [\n" +
            "          \"เกาะล้าน\",\n" +
            "          \"เชียงใหม่\",\n" +
            "          \"ปาย\",\n" +
            "          \"พารากอน\",\n" +
            "          \"น้ำตก\"\n" +
            "        ],\n" +
            "        \"fields_code\": [\n" +
            "          \"\",\n" +
            "          \"\",\n" +
            "          \"\",\n" +
            "          \"\",\n" +
            "          \"\"\n" +
            "        ],\n" +
            "        \"hashtags\": [\n" +
            "          \"\",\n" +
            "          \"\",\n" +
            "          \"\",\n" +
            "          \"\",\n" +
            "          \"\"\n" +
            "        ],\n" +
            "        \"inputs\": [\n" +
            "          {\n" +
            "            \"caption\": \"เกาะล้าน\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": true,\n" +
            "            \"direct_choice\": \"-1\",\n" +
            "            \"index\": 0,\n" +
            "            \"image_url\": \"\",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"เชียงใหม่\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"7\",\n" +
            "            \"index\": 1,\n" +
            "            \"image_url\": \"\",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"เชียงราย\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"7\",\n" +
            "            \"index\": 2,\n" +
            "            \"image_url\": \"\",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"แม่ฮ่องสอน\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"7\",\n" +
            "            \"index\": 3,\n" +
            "            \"image_url\": \"\",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"กระบี่\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"7\",\n" +
            "            \"index\": 4,\n" +
            "            \"image_url\": \"\",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"กรุงเทพมหานคร\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"7\",\n" +
            "            \"index\": 5,\n" +
            "            \"image_url\": \"\",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"นครพนม\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"7\",\n" +
            "            \"index\": 6,\n" +
            "            \"image_url\": \"\",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"สระแก้ว\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"7\",\n" +
            "            \"index\": 7,\n" +
            "            \"image_url\": \"\",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"นครสวรรค์\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"7\",\n" +
            "            \"index\": 8,\n" +
            "            \"image_url\": \"\",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"ลำปาง\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"7\",\n" +
            "            \"index\": 9,\n" +
            "            \"image_url\": \"\",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"น่าน\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"7\",\n" +
            "            \"index\": 10,\n" +
            "            \"image_url\": \"\",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"ชัยภูมิ\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"7\",\n" +
            "            \"index\": 11,\n" +
            "            \"image_url\": \"\",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"อื่น ๆ\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"8\",\n" +
            "            \"index\": 12,\n" +
            "            \"image_url\": \"\",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          }\n" +
            "        ],\n" +
            "        \"answer\": 0,\n" +
            "        \"order_by\": \"index_asc\",\n" +
            "        \"force_correct_answer\": \"false\",\n" +
            "        \"html_question\": \"\",\n" +
            "        \"min_answer\": \"3\",\n" +
            "        \"max_answer\": \"6\",\n" +
            "        \"pageNumber\": \"6\"\n" +
            "      }\n" +
            "    ]\n" +
            "  },\n" +
            "  \"action\": {\n" +
            "    \"typeads\": \"none\",\n" +
            "    \"showserial\": \"false\",\n" +
            "    \"typeinstall\": \"open link\",\n" +
            "    \"type\": \"none\",\n" +
            "    \"link\": \"\",\n" +
            "    \"ios_link\": \"\",\n" +
            "    \"ios_schema\": \"\",\n" +
            "    \"ios_itunes\": \"\",\n" +
            "    \"and_link\": \"\",\n" +
            "    \"and_ns\": \"\",\n" +
            "    \"fb_place_id\": \"\",\n" +
            "    \"message\": \"\",\n" +
            "    \"install_agency\": \"\",\n" +
            "    \"verify_type\": \"auto\",\n" +
            "    \"back_button\": true,\n" +
            "    \"page_percentage\": false,\n" +
            "    \"campaignbrandner\": \"true\"\n" +
            "  },\n" +
            "  \"media\": {\n" +
            "    \"videos\": [],\n" +
            "    \"images\": []\n" +
            "  }\n" +
            "}";

    /**
     * Single-choice page of type "info_choice" with pageNumber "2". Here fields, fields_code,
     * hashtags and inputs all have three entries, and the inputs carry index 0, 1 and 2 in array
     * order. All four arrays therefore line up by position as written. order_by is "shuffle", so
     * once the inputs are shown in a different order, the index value is what still ties an input
     * back to its fields, fields_code and hashtags entries. As on the check-box page, only index 0
     * has answer true, and the page-level answer is the number 0. Unlike that page, direct_choice
     * is the empty string in all three inputs, and min_answer and max_answer are both the string
     * "0". Code that treats these two values as a range must handle 0 to 0 without rejecting every
     * selection. force_correct_answer is again the string "false" rather than a boolean.
     * incorrect_limit stays the number 2. The ad, action and media blocks are the same text as in
     * JSON_TYPE_INFO_CHECK_BOX_WITH_OTHER.
     */
    public static final String JSON_TYPE_INFO_CHOICE = "{\n" +
            "  \"ad\": {\n" +
            "    \"type\": \"photogallery\",\n" +
            "    \"items\": [\n" +
            "      {\n" +
            "        \"size\": 96010,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"article-2287405-1867FD01000005DC-405_634x632.jpg\",\n" +
            "        \"src\": \"https://storage.example/ads/65641_8ef19f8c-b20e-4bdd-95f2-5d69fde7214e\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 136691,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"puppy-swing.jpg\",\n" +
            "        \"src\": \"https://storage.example/ads/65641_88f371b2-da0b-45cb-9fcc-4219db188076\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 63444,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"P-French-bulldog-smiling-1.jpg\",\n" +
            "        \"src\": \"https://storage.example/ads/65641_bb07dd76-c47d-4a83-999b-a283c20e758c\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 112638,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"ic_test_history.jpg\",\n" +
            "        \"src\": \"https://storage.example/ads/65641_ff9f19f7-3c22-4cb7-a42d-d71b333e661e\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      }\n" +
            "    ],\n" +
            "    \"orientation\": \"portrait\"\n" +
            "  },\n" +
            "  \"survey\": {\n" +
            "    \"incorrect_limit\": 2,\n" +
            "    \"pages\": [\n" +
            "      {\n" +
            "        \"title\": \"2. คุณเป็นผู้หญิงหรือผู้ชาย (Type Choice) Shuffle(All)\",\n" +
            "        \"type\": \"info_choice\",\n" +
            "        \"fields\": [\n" +
            "          \"ผู้หญิง\",\n" +
            "          \"ผู้ชาย\",\n" +
            "          \"เพศทางเลือก\"\n" +
            "        ],\n" +
            "        \"fields_code\": [\n" +
            "          \"\",\n" +
            "          \"\",\n" +
            "          \"\"\n" +
            "        ],\n" +
            "        \"hashtags\": [\n" +
            "          \"\",\n" +
            "          \"\",\n" +
            "          \"\"\n" +
            "        ],\n" +
            "        \"inputs\": [\n" +
            "          {\n" +
            "            \"caption\": \"ผู้หญิง\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": true,\n" +
            "            \"direct_choice\": \"\",\n" +
            "            \"index\": 0,\n" +
            "            \"image_url\": \"\",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"ผู้ชาย\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"\",\n" +
            "            \"index\": 1,\n" +
            "            \"image_url\": \"\",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"เพศทางเลือก\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"\",\n" +
            "            \"index\": 2,\n" +
            "            \"image_url\": \"\",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          }\n" +
            "        ],\n" +
            "        \"answer\": 0,\n" +
            "        \"order_by\": \"shuffle\",\n" +
            "        \"force_correct_answer\": \"false\",\n" +
            "        \"html_question\": \"\",\n" +
            "        \"min_answer\": \"0\",\n" +
            "        \"max_answer\": \"0\",\n" +
            "        \"pageNumber\": \"2\"\n" +
            "      }\n" +
            "    ]\n" +
            "  },\n" +
            "  \"action\": {\n" +
            "    \"typeads\": \"none\",\n" +
            "    \"showserial\": \"false\",\n" +
            "    \"typeinstall\": \"open link\",\n" +
            "    \"type\": \"none\",\n" +
            "    \"link\": \"\",\n" +
            "    \"ios_link\": \"\",\n" +
            "    \"ios_schema\": \"\",\n" +
            "    \"ios_itunes\": \"\",\n" +
            "    \"and_link\": \"\",\n" +
            "    \"and_ns\": \"\",\n" +
            "    \"fb_place_id\": \"\",\n" +
            "    \"message\": \"\",\n" +
            "    \"install_agency\": \"\",\n" +
            "    \"verify_type\": \"auto\",\n" +
            "    \"back_button\": true,\n" +
            "    \"page_percentage\": false,\n" +
            "    \"campaignbrandner\": \"true\"\n" +
            "  },\n" +
            "  \"media\": {\n" +
            "    \"videos\": [],\n" +
            "    \"images\": []\n" +
            "  }\n" +
            "}";
}
