/*
 * Base type for a list section, holding only its title.
 */
package com.soltanor.repcard.view.sectionrecyclerview

abstract class Section(val titleSection: String) {

}
