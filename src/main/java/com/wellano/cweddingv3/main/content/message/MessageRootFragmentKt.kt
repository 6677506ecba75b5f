/*
 * Holds two file-private string constants used as argument keys.
 */
package com.wellano.cweddingv3.main.content.message

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
