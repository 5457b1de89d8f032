package com.pelleren.service.http;

/**
 * Which certificate set HttpInputStream gives for pinned requests; stored by ServiceUtils under
 * its name.
 */
public enum InputStreamType {
    Input_2015_2018,
    Input_2018_2021
}
