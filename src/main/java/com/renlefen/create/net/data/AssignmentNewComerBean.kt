/*
 * Holds a response whose data is a list of missions, empty by default.
 */
package com.renlefen.create.net.data

class AssignmentNewComerBean: GlobalBean() {

    var data = arrayListOf<SignAdBean.Mission>()
}
