/*
 * Empty class with no fields, constructors or methods declared.
 */
package com.selvelio.cpws_module.entity;

public class TempCollectCpwssResult {}
