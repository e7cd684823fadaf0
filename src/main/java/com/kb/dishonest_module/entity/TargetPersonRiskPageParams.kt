/*
 * Serializable page arguments: uniqueId is required, while the other fields are optional and
 * default to null or 0.
 */
package com.kb.dishonest_module.entity

import java.io.Serializable

class TargetPersonRiskPageParams(val uniqueId: String) : Serializable {

    var name: String? = null

    var identity: String? = null

    var gender: String? = null

    var defaultIndex: Int = 0


}
