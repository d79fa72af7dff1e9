package com.lansadex.lib_net.services

/**
 * The service at ModuleConstants.baseUrl; no call of it is made yet.
 */
interface BaseUrlService
