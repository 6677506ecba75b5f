/*
 * Declares an empty search contract with no members to implement.
 */
package com.wellano.cweddingv3.service

interface SearchService
