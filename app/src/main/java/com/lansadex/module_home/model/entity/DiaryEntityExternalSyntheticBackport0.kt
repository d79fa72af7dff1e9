/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.lansadex.module_home.model.entity

class `DiaryEntity$$ExternalSyntheticBackport0`
