/*
 * Thrown for a response version that no reader handles.
 */
package xyz.pelretix.bimba.czwek.api.responses

class UnknownResponseVersion(resource: String, version: ULong) :
    Exception("Unknown version $version of the $resource response")
