#!/usr/bin/env bash
# Run by Maven in the initialize phase (pom.xml, maven-antrun-plugin), after maven-dependency-plugin has copied
# the aars into target/aar and target/aar-test. Puts the aars' classes on the compile and test classpaths, then
# packages src/main/res with every aar's res into target/cyvitia.ap_ with Debian's aapt, the resource apk that
# Robolectric reads, and compiles the R classes of the library packages (shared/BUILD.md).
set -euo pipefail
t=target
mkdir -p $t/classes $t/test-classes
for kind in aar aar-test; do
  out=$t/classes
  [ $kind = aar ] || out=$t/test-classes
  for a in $t/$kind/*.aar; do
    x=${a%.aar}
    rm -rf "$x"
    unzip -qo "$a" -d "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi
    done
  done
done

# aapt 1 reads neither aapt 2's <id name=".."/> shorthand nor android:attr/lStar (API 31, above Debian's framework-res).
rm -rf $t/res $t/r $t/lstar
mkdir -p $t/res $t/r $t/lstar/res/values
res=() pkgs=()
for x in $t/aar/*/; do
  n=$(basename "$x")
  if [ -d "$x/res" ]; then
    cp -r "$x/res" $t/res/$n
    find $t/res/$n -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
    res+=(-S $t/res/$n)
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)
  case " ${pkgs[*]-} androidx.lifecycle.runtime " in *" $p "*) ;; *) pkgs+=("$p") ;; esac
done
echo '<manifest package="android"/>' > $t/lstar/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
  > $t/lstar/res/values/attrs.xml
aapt package -f -x -M $t/lstar/AndroidManifest.xml -S $t/lstar/res -F $t/lstar.apk 2>/dev/null
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -I $t/lstar.apk -S src/main/res "${res[@]}" \
  -J $t/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/cyvitia.ap_ 2> >(grep -v "ResourceType W" >&2)
# Robolectric lists an apk's asset folders from its directory entries, which aapt does not write: jar does.
jar uMf $t/cyvitia.ap_ -C src/main assets
# The app's R class and androidx.lifecycle.runtime's are the hand-written ones under src/main/java.
rm $t/r/com/cyvitia/manager/R.java
javac -nowarn -d $t/classes $(find $t/r -name R.java)
