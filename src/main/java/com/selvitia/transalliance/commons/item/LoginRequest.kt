/*
 * Declares an empty class with no fields, members or constructor parameters.
 */
package com.selvitia.transalliance.commons.item

class LoginRequest
