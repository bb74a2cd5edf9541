/*
 * Converts a BadRequestResponse to and from a JSON object with a single error field. Reading
 * matches key names against a prebuilt option table and skips unknown keys. The error field must
 * be present and non-null. Writing emits only that field.
 */
package com.torvibex.barapp.business.api

class BadRequestResponseJsonAdapter(
        moshi: com.squareup.moshi.Moshi
):com.squareup.moshi.JsonAdapter<com.torvibex.barapp.business.api.BadRequestResponse>(){
private val options:com.squareup.moshi.JsonReader.Options=com.squareup.moshi.JsonReader.Options.of("error")
private val stringAdapter:com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java,setOf(), "error")
override fun toString():kotlin.String=buildString(40){
    append("GeneratedJsonAdapter(").append("BadRequestResponse").append(')')
}
override fun fromJson(reader:com.squareup.moshi.JsonReader):com.torvibex.barapp.business.api.BadRequestResponse{
    var error:kotlin.String?=null
    reader.beginObject()
    while(reader.hasNext()){
        // selectName returns 0 for the error key and -1 for any other key, whose name and value
        // are then skipped.
        when(reader.selectName(options)){
        0->{error=stringAdapter.fromJson(reader)?: throw com.squareup.moshi.internal.Util.unexpectedNull(
        "error", "error", reader)}
        -1->{reader.skipName()
        reader.skipValue()}
        }
        }
        reader.endObject()
        // A missing key leaves error null, so {} fails here as a missing property, while
        // {"error":null} has already failed inside the loop.
        return com.torvibex.barapp.business.api.BadRequestResponse(error= error ?: throw
           com.squareup.moshi.internal.Util.missingProperty("error", "error",reader))
       }
override fun toJson
        (writer:com.squareup.moshi.JsonWriter,value:com.torvibex.barapp.business.api.BadRequestResponse?){
if(value==null)throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
writer.beginObject()
writer.name("error")
stringAdapter.toJson(writer,value.error)
writer.endObject()
    }
}
