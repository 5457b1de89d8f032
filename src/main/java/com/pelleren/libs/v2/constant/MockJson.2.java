package com.pelleren.libs.v2.constant;

/**
 * Mock JSON string constants for the app install, call number and capture image survey types.
 */
public class MockJson {

    // Application install
    public static final String JSON_TYPE_APP_INSTALL = "{\n" +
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
            "        \"title\": \"Description\",\n" +
            "        \"type\": \"description\",\n" +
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
            "      },\n" +
            "      {\n" +
            "        \"title\": \"App Installed\",\n" +
            "        \"type\": \"app_installed\",\n" +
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
            "      },\n" +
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

    // Call number
    public static final String JSON_TYPE_CALL_NUMBER = "{\n" +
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
            "        \"title\": \"12. คุนต้องการโทรหาหมายเลข 0800000000\",\n" +
            "        \"type\": \"call_number\",\n" +
            "        \"fields\": [\n" +
            "          \"Yes :)\",\n" +
            "          \"No!!\"\n" +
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
            "            \"caption\": \"Yes :)\",\n" +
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
            "            \"call_number\": \" 080000000\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"No!!\",\n" +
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
            "        \"pageNumber\": \"12\"\n" +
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

    // Capture image
    public static final String JSON_TYPE_CAPTURE_IMAGE = "{\n" +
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
            "        \"title\": \"10. Please Take a Photo กด Get for Capture image (Capture Image)\",\n" +
            "        \"type\": \"capture_image\",\n" +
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
}
