/*
 * Empty entity class with no fields or methods, so instances carry no data.
 */
package com.selvelio.lawdaoyibook.entity;

public class TempCollectCasesResult {
}
