package com.pelleren.libs.v2.constant;

/**
 * This class holds fixed survey payloads as JSON text, one per survey page type. Each payload is a
 * complete document with the same four top-level keys: ad, survey, action and media. The ad,
 * action and media blocks are identical in all three constants, and only the survey block differs,
 * so a change to a shared block has to be repeated in each constant. In action, showserial and
 * campaignbrandner are the strings "false" and "true", while back_button and page_percentage are
 * real booleans. Each constant is a concatenation of string literals only, so Java folds it into
 * one compile-time constant with no cost at run time. The embedded \n line breaks only
 * pretty-print the text, and JSON parsing ignores them. The literals contain Thai text, so this
 * source file must be compiled as UTF-8 or those captions will not match what a server would send.
 */
public class MockJson {

    /**
     * This is a single-page payload of type info_choice_image with four options, and it is the
     * only one where each input carries an image_url. Within the page, the number "answer": 0 and
     * the input at index 0 with "answer": true both mark the same option. Change them together or
     * the two markers disagree. The number in the title, 8, matches pageNumber, which is sent as
     * the string "8" rather than a number. Likewise force_correct_answer, min_answer and
     * max_answer are quoted strings, while incorrect_limit and answer are bare numbers. A parser
     * reading this payload must accept each field in the type written here.
     */
    public static final String JSON_TYPE_INFO_CHOICE_IMAGE = "{\n" +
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
            "        \"title\": \"8. Please Slide for Select Image (Type Image)\",\n" +
            "        \"type\": \"info_choice_image\",\n" +
            "        \"fields\": [\n" +
            "          \"ไก่อบชีสสส\",\n" +
            "          \"ไอศกรีม\",\n" +
            "          \"Pop corn\",\n" +
            "          \"โดนัท\"\n" +
            "        ],\n" +
            "        \"fields_code\": [\n" +
            "          \"\",\n" +
            "          \"\",\n" +
            "          \"\",\n" +
            "          \"\"\n" +
            "        ],\n" +
            "        \"hashtags\": [\n" +
            "          \"\",\n" +
            "          \"\",\n" +
            "          \"\",\n" +
            "          \"\"\n" +
            "        ],\n" +
            "        \"inputs\": [\n" +
            "          {\n" +
            "            \"caption\": \"ไก่อบชีสสส\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": true,\n" +
            "            \"direct_choice\": \"\",\n" +
            "            \"index\": 0,\n" +
            "            \"image_url\": \"https://storage.example/ads/65641_a6f5b611-c7cc-4b01-acf0-5243118e0aa0\",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"ไอศกรีม\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"\",\n" +
            "            \"index\": 1,\n" +
            "            \"image_url\": \"https://storage.example/ads/65641_99825d4a-4367-414b-bc2b-1736ce3c3633 \",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"Pop corn\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"\",\n" +
            "            \"index\": 2,\n" +
            "            \"image_url\": \"https://storage.example/ads/65641_6d8d333d-0c9d-429c-86ee-fcd38b439f02 \",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"โดนัท\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"\",\n" +
            "            \"index\": 3,\n" +
            "            \"image_url\": \"https://storage.example/ads/65641_f07c7619-1009-4588-8cae-ec15b3cc499e \",\n" +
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
            "        \"pageNumber\": \"8\"\n" +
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
     * This is a single-page survey payload of type info_choice_rate with three options, indexes 0
     * to 2. Unlike the other two constants, it has a non-empty html_question, and the title text
     * is repeated inside that markup. In that markup, each \\\" in the Java source becomes the two
     * characters \" in the string, which JSON then reads as a plain quote. For example, the source
     * text style=\\\"color: black\\\" ends up as style="color: black" once parsed. If you drop one
     * backslash, the Java string holds a bare quote and the JSON ends early. Every input here has
     * an empty image_url, so this payload never exercises per-option images.
     */
    public static final String JSON_TYPE_INFO_CHOICE_RATE = "{\n" +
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
            "        \"title\": \"7. เลื่อนเพื่อเลือกระดับความชอบของคุน (Type Rating)\",\n" +
            "        \"type\": \"info_choice_rate\",\n" +
            "        \"fields\": [\n" +
            "          \"เฉยๆ\",\n" +
            "          \"ชอบ\",\n" +
            "          \"ชอบมาก\"\n" +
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
            "            \"caption\": \"เฉยๆ\",\n" +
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
            "            \"caption\": \"ชอบ\",\n" +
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
            "            \"caption\": \"ชอบมาก\",\n" +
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
            "        \"order_by\": \"index_asc\",\n" +
            "        \"force_correct_answer\": \"false\",\n" +
            "        \"html_question\": \"<span style=\\\"color: black\\\">7. เลื่อนเพื่อเลือกระดับความชอบของคุน (Type Rating)</span><br><br/><p style=\\\"text-align: center;\\\"><img   src=\\\"https://storage.example/ads/64409_472d1e8e-6f58-40f3-a7d3-394b8e3d4d36\\\"\\\"300px\\\" height=\\\"200px\\\"></p><br><br/> <div>Please rate this <span style=\\\"font-weight:   bold;\\\">question</span></div>\",\n" +
            "        \"min_answer\": \"0\",\n" +
            "        \"max_answer\": \"0\",\n" +
            "        \"pageNumber\": \"7\"\n" +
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
     * This is a single-page payload for the choice-with-other case. The page type string is
     * info_choice_with_others, with a trailing s, so any lookup by type must use that exact text
     * rather than the constant's name. It is the only page here with order_by set to select
     * instead of index_asc. It is also the only one with random_choice set to true on some inputs,
     * at indexes 0 and 2. fields, fields_code, hashtags and inputs each hold four entries, and
     * entry n of fields equals the caption of the input whose index is n. Keep those four arrays
     * the same length and in the same order when adding or removing an option.
     */
    public static final String JSON_TYPE_INFO_CHOICE_WITH_OTHER = "{\n" +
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
            "        \"title\": \"3. คุณชอบอาหารจานไหนมากที่สุด(Type Choice with Other) (Select ยำ กระเพราะ)\",\n" +
            "        \"type\": \"info_choice_with_others\",\n" +
            "        \"fields\": [\n" +
            "          \"ยำไก่แซ่บ\",\n" +
            "          \"คะน้าหมูกรอบ\",\n" +
            "          \"กระเพราหมูสับ\",\n" +
            "          \"อื่นๆ (โปรดระบุ)\"\n" +
            "        ],\n" +
            "        \"fields_code\": [\n" +
            "          \"\",\n" +
            "          \"\",\n" +
            "          \"\",\n" +
            "          \"\"\n" +
            "        ],\n" +
            "        \"hashtags\": [\n" +
            "          \"\",\n" +
            "          \"\",\n" +
            "          \"\",\n" +
            "          \"\"\n" +
            "        ],\n" +
            "        \"inputs\": [\n" +
            "          {\n" +
            "            \"caption\": \"ยำไก่แซ่บ\",\n" +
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
            "            \"random_choice\": true\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"คะน้าหมูกรอบ\",\n" +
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
            "            \"caption\": \"กระเพราหมูสับ\",\n" +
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
            "            \"random_choice\": true\n" +
            "          },\n" +
            "          {\n" +
            "            \"caption\": \"อื่นๆ (โปรดระบุ)\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"min_length\": 0,\n" +
            "            \"max_length\": 0,\n" +
            "            \"required\": false,\n" +
            "            \"answer\": false,\n" +
            "            \"direct_choice\": \"\",\n" +
            "            \"index\": 3,\n" +
            "            \"image_url\": \"\",\n" +
            "            \"code\": \"\",\n" +
            "            \"hashtags\": \"\",\n" +
            "            \"call_number\": \"\",\n" +
            "            \"can_edit\": false,\n" +
            "            \"random_choice\": false\n" +
            "          }\n" +
            "        ],\n" +
            "        \"answer\": 0,\n" +
            "        \"order_by\": \"select\",\n" +
            "        \"force_correct_answer\": \"false\",\n" +
            "        \"html_question\": \"\",\n" +
            "        \"min_answer\": \"0\",\n" +
            "        \"max_answer\": \"0\",\n" +
            "        \"pageNumber\": \"3\"\n" +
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
