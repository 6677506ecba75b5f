/*
 * Declares StatusSubscriber, a class with no constructor parameters, members or behavior.
 */
package com.wellano.realtouchapilibrary.rx

class StatusSubscriber
