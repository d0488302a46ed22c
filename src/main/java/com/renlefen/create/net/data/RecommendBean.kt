/*
 * Holds an Int-keyed map of lists with unspecified element types, and carries no serialization
 * annotations.
 */
package com.renlefen.create.net.data

class RecommendBean {

    val map = HashMap<Int, ArrayList<*>>()

}
