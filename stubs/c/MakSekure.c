/* Stand-in for libMakSekure, the native library behind MitUtils/LoadMakSekure: only MitAdsService(),
 * which returns the ads service base URL from the Java system property "ads.service.url"
 * (null when it is not set). No address is built in. */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_dream_villa_vampire_photo_MitUtils_LoadMakSekure_MitAdsService(JNIEnv *env, jobject self) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                      "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "ads.service.url");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key);
}
