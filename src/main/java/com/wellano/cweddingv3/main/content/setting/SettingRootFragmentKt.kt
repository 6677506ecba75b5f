/*
 * Holds two private argument-key constants under the SettingRootFragmentKt facade name.
 */
@file:JvmName("SettingRootFragmentKt")

package com.wellano.cweddingv3.main.content.setting

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"
