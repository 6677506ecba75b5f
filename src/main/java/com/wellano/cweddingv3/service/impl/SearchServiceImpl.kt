/*
 * Injectable SearchService holding only a repository that is set by field injection.
 */
package com.wellano.cweddingv3.service.impl

import com.wellano.apilibrary.cwedding.repository.CWeddingRepository
import com.wellano.cweddingv3.service.SearchService

import javax.inject.Inject

class SearchServiceImpl @Inject constructor() : SearchService{
    @Inject
    lateinit var responstroy: CWeddingRepository
}
