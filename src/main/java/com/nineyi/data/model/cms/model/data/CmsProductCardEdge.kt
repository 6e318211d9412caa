/*
 * ratio sets a product image's height as a fraction of its width.
 */
package com.nineyi.data.model.cms.model.data

import java.io.Serializable

data class CmsProductCardEdge(val ratio: Double) : Serializable
