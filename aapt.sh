#!/bin/sh
# Called by the pom with the AARs ("group:artifact:aar=path, ..."): unpacks them and links all
# resources with Debian's aapt1 into R classes and target/app.ap_.
set -e
mkdir -p target/aar target/r target/classes
res="-S src/main/res"
packages=""
for aar in $(echo "$1" | tr ',' '\n' | sed 's/.*=//'); do
    dir=target/aar/$(basename "$aar" .aar)
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    # aapt1 reads neither <id name=...> tags nor the time picker's ConstraintLayout attributes.
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} + 2>/dev/null || true
    grep -rlE 'layout_constraint|checkedButton' "$dir"/res/layout* 2>/dev/null | xargs rm -f
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt p -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk $res -J target/r -F target/app.ap_ \
    --extra-packages "${packages#:}"
javac -nowarn -d target/classes $(find target/r -name R.java)
# The stand-in API's TLS key, which the tests' JVM also trusts.
rm -f target/api.p12
keytool -genkeypair -keystore target/api.p12 -storepass stubs1 -keyalg EC -dname CN=api -ext san=dns:svc.library.example
