/*
 * Empty payload type for the batch law-collect response. It declares no fields.
 */
package com.yz.lawreadlibrary.bean;

public class TempCollectLawsResult {
}
