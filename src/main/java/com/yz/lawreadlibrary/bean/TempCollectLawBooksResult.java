/*
 * Empty payload type for the batch bookmark-add response. Gson maps no data into it.
 */
package com.yz.lawreadlibrary.bean;

public class TempCollectLawBooksResult {
}
