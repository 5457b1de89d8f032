package com.pelleren.libs.v2.constant;

// Mock JSON string constants for survey ads, such as the GPS and info check box page types.
public class MockJson {

    public static final String JSON_TYPE_GPS = "{\n" +
            "  \"ad\": {\n" +
            "    \"type\": \"photogallery\",\n" +
            "    \"items\": [\n" +
            "      {\n" +
            "        \"size\": 96010,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"article-2287405-1867FD01000005DC-405_634x632.jpg\",\n" +
            "        \"src\": \"https://cdn.example/ads/65641_8ef19f8c-b20e-4bdd-95f2-5d69fde7214e\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 136691,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"puppy-swing.jpg\",\n" +
            "        \"src\": \"https://cdn.example/ads/65641_88f371b2-da0b-45cb-9fcc-4219db188076\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 63444,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"P-French-bulldog-smiling-1.jpg\",\n" +
            "        \"src\": \"https://cdn.example/ads/65641_bb07dd76-c47d-4a83-999b-a283c20e758c\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 112638,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"ic_test_history.jpg\",\n" +
            "        \"src\": \"https://cdn.example/ads/65641_ff9f19f7-3c22-4cb7-a42d-d71b333e661e\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      }\n" +
            "    ],\n" +
            "    \"orientation\": \"portrait\"\n" +
            "  },\n" +
            "  \"survey\": {\n" +
            "    \"incorrect_limit\": 2,\n" +
            "    \"pages\": [\n" +
            "      {\n" +
            "        \"title\": \"9. กด Get Location เพื่อระบุตำแหน่งปัจจุบันของคุน\",\n" +
            "        \"type\": \"gps\",\n" +
            "        \"fields\": [\n" +
            "          \"Get Location\"\n" +
            "        ],\n" +
            "        \"fields_code\": [\n" +
            "          \"\"\n" +
            "        ],\n" +
            "        \"hashtags\": [\n" +
            "          \"\"\n" +
            "        ],\n" +
            "        \"inputs\": [\n" +
            "          {\n" +
            "            \"caption\": \"Get Location\",\n" +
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
            "          }\n" +
            "        ],\n" +
            "        \"answer\": 0,\n" +
            "        \"order_by\": \"index_asc\",\n" +
            "        \"force_correct_answer\": \"false\",\n" +
            "        \"html_question\": \"<span style=\\\"color: black\\\">9. กด Get Location เพื่อระบุตำแหน่งปัจจุบันของคุน</span><br><br/><p style=\\\"text-  align: center;\\\"><img  src=\\\"https://cdn.example/ads/63613_59454b95-3334-410c-b04e-a2b13d7838d4\\\"\\\"400px\\\" height=\\\"300px\\\"/></p> <div>Please rate this <span style=\\\"font-weight:   bold;\\\">Please get Location</span></div>\",\n" +
            "        \"min_answer\": \"0\",\n" +
            "        \"max_answer\": \"0\",\n" +
            "        \"pageNumber\": \"9\"\n" +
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
     * The ad, action and media blocks here match those in the gps constant; only the survey page
     * differs. The page type is info_check_box, and it lists thirteen inputs with index values
     * running from 0 to 12 in ascending order, the same order that order_by "index_asc" names. The
     * fields, fields_code and hashtags arrays each hold five entries, not thirteen, so their
     * lengths do not follow the inputs array. Only the first input has answer true; the other
     * twelve have false. direct_choice is a quoted string, not a number: "-1" on index 0, "7" on
     * indexes 1 through 11, and "8" on index 12. min_answer "3" and max_answer "6" are also
     * strings, so code reading them as numbers has to convert them from text. The same three
     * levels of escaping and the same rule about mixed JSON types described for the gps constant
     * apply here. html_question is an empty string instead of markup.
     */
    public static final String JSON_TYPE_INFO_CHECK_BOX = "{\n" +
            "  \"ad\": {\n" +
            "    \"type\": \"photogallery\",\n" +
            "    \"items\": [\n" +
            "      {\n" +
            "        \"size\": 96010,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"article-2287405-1867FD01000005DC-405_634x632.jpg\",\n" +
            "        \"src\": \"https://cdn.example/ads/65641_8ef19f8c-b20e-4bdd-95f2-5d69fde7214e\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 136691,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"puppy-swing.jpg\",\n" +
            "        \"src\": \"https://cdn.example/ads/65641_88f371b2-da0b-45cb-9fcc-4219db188076\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 63444,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"P-French-bulldog-smiling-1.jpg\",\n" +
            "        \"src\": \"https://cdn.example/ads/65641_bb07dd76-c47d-4a83-999b-a283c20e758c\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 112638,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"ic_test_history.jpg\",\n" +
            "        \"src\": \"https://cdn.example/ads/65641_ff9f19f7-3c22-4cb7-a42d-d71b333e661e\",\n" +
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
            "        \"type\": \"info_check_box\",\n" +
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
            "            \"caption\": \"ปาย\",\n" +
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

}
