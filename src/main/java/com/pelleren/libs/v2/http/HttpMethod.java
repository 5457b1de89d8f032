/*
 * Request kinds that HttpAsynctask.execute dispatches on, one branch each.
 */
package com.pelleren.libs.v2.http;

public enum HttpMethod {
    GET,
    POST,
    DELETE,
    PUT,
    POST_IMAGE
}
