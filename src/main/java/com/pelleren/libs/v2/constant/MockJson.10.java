package com.pelleren.libs.v2.constant;

// Mock JSON string constants for the survey types.
public class MockJson {

    public static final String JSON_TYPE_UPLOAD_IMAGE = "{\n" +
            "  \"ad\": {\n" +
            "    \"type\": \"photogallery\",\n" +
            "    \"items\": [\n" +
            "      {\n" +
            "        \"size\": 96010,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"article-2287405-1867FD01000005DC-405_634x632.jpg\",\n" +
            "        \"src\": \"https://media.example/ads/65641_8ef19f8c-b20e-4bdd-95f2-5d69fde7214e\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 136691,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"puppy-swing.jpg\",\n" +
            "        \"src\": \"https://media.example/ads/65641_88f371b2-da0b-45cb-9fcc-4219db188076\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 63444,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"P-French-bulldog-smiling-1.jpg\",\n" +
            "        \"src\": \"https://media.example/ads/65641_bb07dd76-c47d-4a83-999b-a283c20e758c\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 112638,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"ic_test_history.jpg\",\n" +
            "        \"src\": \"https://media.example/ads/65641_ff9f19f7-3c22-4cb7-a42d-d71b333e661e\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      }\n" +
            "    ],\n" +
            "    \"orientation\": \"portrait\"\n" +
            "  },\n" +
            "  \"survey\": {\n" +
            "    \"incorrect_limit\": 2,\n" +
            "    \"pages\": [\n" +
            "      {\n" +
            "        \"title\": \"10. Please Take a Photo กด Get for Capture image (Browse Image)\",\n" +
            "        \"type\": \"upload_image\",\n" +
            "        \"fields\": [\n" +
            "          \"Capture นะ\",\n" +
            "          \"Capture\"\n" +
            "        ],\n" +
            "        \"fields_code\": [\n" +
            "          \"\",\n" +
            "          \"\"\n" +
            "        ],\n" +
            "        \"hashtags\": [\n" +
            "          \"\",\n" +
            "          \"\"\n" +
            "        ],\n" +
            "        \"inputs\": [\n" +
            "          {\n" +
            "            \"caption\": \"Capture นะ\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": true,\n" +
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
            "            \"caption\": \"Capture นะ\",\n" +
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
            "            \"caption\": \"Capture\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": true,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"\",\n" +
            "            \"index\": 1,\n" +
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
            "        \"min_answer\": \"0\",\n" +
            "        \"max_answer\": \"0\",\n" +
            "        \"pageNumber\": \"10\"\n" +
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
     * This repeat_survey page is the only one here where "fields", "fields_code", "hashtags" and
     * "inputs" all have the same length (two), with input indexes 0 and 1 following the order of
     * "fields". Only input 0 has answer true, and neither input is required. The page-level
     * "answer" is 0 and "order_by" is "index_asc". "pageNumber" "13" matches the title prefix
     * "13.".
     */
    public static final String JSON_TYPE_REPEAT_SURVEY = "{\n" +
            "  \"ad\": {\n" +
            "    \"type\": \"photogallery\",\n" +
            "    \"items\": [\n" +
            "      {\n" +
            "        \"size\": 96010,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"article-2287405-1867FD01000005DC-405_634x632.jpg\",\n" +
            "        \"src\": \"https://media.example/ads/65641_8ef19f8c-b20e-4bdd-95f2-5d69fde7214e\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 136691,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"puppy-swing.jpg\",\n" +
            "        \"src\": \"https://media.example/ads/65641_88f371b2-da0b-45cb-9fcc-4219db188076\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 63444,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"P-French-bulldog-smiling-1.jpg\",\n" +
            "        \"src\": \"https://media.example/ads/65641_bb07dd76-c47d-4a83-999b-a283c20e758c\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 112638,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"ic_test_history.jpg\",\n" +
            "        \"src\": \"https://media.example/ads/65641_ff9f19f7-3c22-4cb7-a42d-d71b333e661e\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      }\n" +
            "    ],\n" +
            "    \"orientation\": \"portrait\"\n" +
            "  },\n" +
            "  \"survey\": {\n" +
            "    \"incorrect_limit\": 2,\n" +
            "    \"pages\": [\n" +
            "      {\n" +
            "        \"title\": \"13. คุณต้องการตอบคำถามอีกครั้งหรือไม่คะ\",\n" +
            "        \"type\": \"repeat_survey\",\n" +
            "        \"fields\": [\n" +
            "          \"ทำซ้ำ\",\n" +
            "          \"ไม่ทำ\"\n" +
            "        ],\n" +
            "        \"fields_code\": [\n" +
            "          \"\",\n" +
            "          \"\"\n" +
            "        ],\n" +
            "        \"hashtags\": [\n" +
            "          \"\",\n" +
            "          \"\"\n" +
            "        ],\n" +
            "        \"inputs\": [\n" +
            "          {\n" +
            "            \"caption\": \"ทำซ้ำ\",\n" +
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
            "            \"caption\": \"ไม่ทำ\",\n" +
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
            "          }\n" +
            "        ],\n" +
            "        \"answer\": 0,\n" +
            "        \"order_by\": \"index_asc\",\n" +
            "        \"force_correct_answer\": \"false\",\n" +
            "        \"html_question\": \"\",\n" +
            "        \"min_answer\": \"0\",\n" +
            "        \"max_answer\": \"0\",\n" +
            "        \"pageNumber\": \"13\"\n" +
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
     * The page type in this document is "scan_code", while the constant is named after QR
     * scanning. Code that matches on the type has to use the JSON value, not the constant name. As
     * on the upload_image page, "fields" lists two captions while "inputs" has three entries,
     * indexed 0, 1 and 2. Inputs 0 and 2 are both required and both have answer true, while input
     * 1 is neither. Inputs 1 and 2 carry the same caption "Scan Barcode", so only their index
     * separates them. "pageNumber" "11" matches the title prefix "11.".
     */
    public static final String JSON_TYPE_SCAN_QR = "{\n" +
            "  \"ad\": {\n" +
            "    \"type\": \"photogallery\",\n" +
            "    \"items\": [\n" +
            "      {\n" +
            "        \"size\": 96010,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"article-2287405-1867FD01000005DC-405_634x632.jpg\",\n" +
            "        \"src\": \"https://media.example/ads/65641_8ef19f8c-b20e-4bdd-95f2-5d69fde7214e\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 136691,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"puppy-swing.jpg\",\n" +
            "        \"src\": \"https://media.example/ads/65641_88f371b2-da0b-45cb-9fcc-4219db188076\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 63444,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"P-French-bulldog-smiling-1.jpg\",\n" +
            "        \"src\": \"https://media.example/ads/65641_bb07dd76-c47d-4a83-999b-a283c20e758c\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"size\": 112638,\n" +
            "        \"content_type\": \"image/jpeg\",\n" +
            "        \"caption\": \"ic_test_history.jpg\",\n" +
            "        \"src\": \"https://media.example/ads/65641_ff9f19f7-3c22-4cb7-a42d-d71b333e661e\",\n" +
            "        \"quality\": \"hd\"\n" +
            "      }\n" +
            "    ],\n" +
            "    \"orientation\": \"portrait\"\n" +
            "  },\n" +
            "  \"survey\": {\n" +
            "    \"incorrect_limit\": 2,\n" +
            "    \"pages\": [\n" +
            "      {\n" +
            "        \"title\": \"11. Scan Barcode (Scan Barcode)\",\n" +
            "        \"type\": \"scan_code\",\n" +
            "        \"fields\": [\n" +
            "          \"Scan Barcode นะ\",\n" +
            "          \"Scan Barcode\"\n" +
            "        ],\n" +
            "        \"fields_code\": [\n" +
            "          \"\",\n" +
            "          \"\"\n" +
            "        ],\n" +
            "        \"hashtags\": [\n" +
            "          \"\",\n" +
            "          \"\"\n" +
            "        ],\n" +
            "        \"inputs\": [\n" +
            "          {\n" +
            "            \"caption\": \"Scan Barcode นะ\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": true,\n" +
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
            "            \"caption\": \"Scan Barcode\",\n" +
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
            "            \"caption\": \"Scan Barcode\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": true,\n" +
            "            \"answer\": true,\n" +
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
            "        \"order_by\": \"index_asc\",\n" +
            "        \"force_correct_answer\": \"false\",\n" +
            "        \"html_question\": \"\",\n" +
            "        \"min_answer\": \"0\",\n" +
            "        \"max_answer\": \"0\",\n" +
            "        \"pageNumber\": \"11\"\n" +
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
